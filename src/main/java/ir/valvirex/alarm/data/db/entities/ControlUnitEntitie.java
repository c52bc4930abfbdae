package ir.valvirex.alarm.data.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room row for one named unit of a device (a zone, remote, output, part ...). type is a
 * ControlUnitNameEnum name and unitId the unit's number in the device's SMS commands.
 */
@Entity(tableName = "control_unit")
public class ControlUnitEntitie {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "device_id")
    public int deviceId;
    public String type;
    @ColumnInfo(name = "unit_id")
    public int unitId;
    public String name;
    public String extra;

    public ControlUnitEntitie(int deviceId, String type, int unitId, String name, String extra) {
        this.deviceId = deviceId;
        this.type = type;
        this.unitId = unitId;
        this.name = name;
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public int getUnitId() {
        return unitId;
    }
}
