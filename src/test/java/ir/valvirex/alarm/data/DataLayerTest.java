/*
 * Checks the login, device and control-unit stores through their use cases, on the application
 * context's database. Every call returns a result whose isSuccess and getData the tests read,
 * casting getData to the entity or list they expect. After each test Singletons.reset closes the
 * database and drops the stored instances, so the next test's new application starts from an empty
 * store.
 */
package ir.valvirex.alarm.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.data.repository.ControlUnitImpl;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.data.repository.LoginRepositoryImpl;
import ir.valvirex.alarm.domain.use_case.ControlUnitUseCase;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.domain.use_case.LoginUseCase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void loginRowIsStoredReadAndItsFlagsUpdatedByTheGivenSql() {
        LoginUseCase login = new LoginUseCase(new LoginRepositoryImpl(context));
        // Before any insert there is no login row, so get reports failure rather than an empty
        // result.
        assertFalse(login.get().isSuccess());

        assertTrue(login.insert(new LoginEntitie("123456", false, false, false)).isSuccess());
        LoginEntitie row = (LoginEntitie) login.get().getData();
        assertEquals("123456", row.password);

        // Each update is keyed by password; all three flags start false, so the reads below show
        // that each update took effect.
        login.updateSavePassword("123456", true);
        login.updateBiometric("123456", true);
        login.updateAutoLogin("123456", true);
        row = (LoginEntitie) login.get("123456").getData();
        assertTrue(row.autoPassword);
        assertTrue(row.fingerPrint);
        assertTrue(row.autoLogin);

        // Only the row of the given password changes.
        login.updateBiometric("654321", false);
        // get() with no password still returns the 123456 row, and its fingerPrint stays true
        // because 654321 matches no row.
        assertTrue(((LoginEntitie) login.get().getData()).fingerPrint);
    }

    @Test
    public void deviceIsInsertedCountedFoundUpdatedAndDeleted() {
        DeviceUseCase devices = new DeviceUseCase(new DeviceRepositoryImpl(context));
        devices.insert(new DeviceEntitie(11, "Home", 0, "09121234567", "123456", 1, 0, "", 21L, "2.1", 3));
        // Shop is stored with a null version code and get("Shop") returns it as null, so that
        // column accepts nulls.
        devices.insert(new DeviceEntitie(12, "Shop", 2, "09127654321", "654321", 2, 1, "", null, "2.1", 5));
        assertEquals(2, devices.getCount().getData());

        DeviceEntitie shop = (DeviceEntitie) devices.get("Shop").getData();
        assertEquals(12, shop.deviceId);
        assertNull(shop.versionCode);
        assertEquals("Home", ((DeviceEntitie) devices.get(11).getData()).deviceName);

        // update is keyed by device id 12 and rewrites the row's fields, as the reads of name,
        // password, simType and versionCode show.
        devices.update(12, "Office", 1, "09120000000", 1, "111111", 2, "*140#", 30L, "3.0", 6);
        DeviceEntitie office = (DeviceEntitie) devices.get(12).getData();
        assertEquals("Office", office.deviceName);
        assertEquals("111111", office.devicePassword);
        assertEquals(1, office.simType);
        assertEquals(Long.valueOf(30), office.versionCode);

        devices.delete(office);
        assertEquals(1, devices.getCount().getData());
        assertEquals(1, ((List<?>) devices.get().getData()).size());
    }

    @Test
    public void controlUnitsOfOneDeviceAndKindComeBackInUnitOrderAndAreRenamed() {
        ControlUnitUseCase units = new ControlUnitUseCase(new ControlUnitImpl(context));
        // Units go in as 53, 51, 55, 52, 54, so reading back 51 to 55 in ascending order shows
        // that get sorts by unit id.
        for (int unit : new int[]{53, 51, 55, 52, 54}) {
            units.insert(new ControlUnitEntitie(7, "CHANGE_PARTS", unit, "", ""));
        }
        // A unit of another kind and one of another device check that get filters by device and
        // kind, and that renaming 52 changes only device 7's row.
        units.insert(new ControlUnitEntitie(7, "CHANGE_OUTPUT", 21, "", ""));
        units.insert(new ControlUnitEntitie(8, "CHANGE_PARTS", 51, "", ""));

        units.update(7, "CHANGE_PARTS", "Garden", 52);
        List<ControlUnitEntitie> parts = (List<ControlUnitEntitie>) units.get(7, "CHANGE_PARTS").getData();
        assertEquals(5, parts.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(51 + i, parts.get(i).getUnitId());
        }
        assertEquals("Garden", parts.get(1).getName());
        assertEquals("Garden", ((ControlUnitEntitie) units.get(7, "CHANGE_PARTS", 52).getData()).getName());
        assertEquals("", ((ControlUnitEntitie) units.get(8, "CHANGE_PARTS", 51).getData()).getName());
        // Six CHANGE_PARTS rows across devices 7 and 8, and seven rows in all once the output row
        // is counted.
        assertEquals(6, ((List<?>) units.get("CHANGE_PARTS").getData()).size());
        assertEquals(7, units.getCount().getData());
    }
}
