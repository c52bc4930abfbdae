package ir.valvirex.alarm.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.ui.activity.register.RegisterActivity;
import ir.valvirex.alarm.ui.activity.register.RegisterViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data-binding stand-in joins a real screen's fields and its view model's LiveData. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void aTwoWayFieldAndItsLiveDataFollowEachOther() {
        FragmentActivity register = (FragmentActivity) Screens.start(new Intent(Screens.context(), RegisterActivity.class));
        RegisterViewModel viewModel = ViewModelProviders.of(register).get(RegisterViewModel.class);
        EditText password = register.findViewById(R.id.pinView);

        password.setText("123456");
        assertEquals("123456", viewModel.password.getValue());

        viewModel.password.setValue("654321");
        Screens.idle();
        assertEquals("654321", password.getText().toString());
        assertEquals("654321", viewModel.password.getValue());
    }
}
