package com.ci123.recons.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityPersonalInfoBinding;
import com.ci123.recons.ui.user.activity.PersonalInfoActivity;
import com.ci123.recons.vo.user.UserController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The generated data binding under Robolectric: PersonalInfoActivity sets its content through
 * DataBindingUtil.setContentView, gets its binding class with the views on screen, and the bound
 * UserController's city shows in the city row and follows a change of it.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneratedBindingTest {

    @Test
    public void personalInfoIsBoundToTheUser() {
        PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        ReconsActivityPersonalInfoBinding binding = activity.getDataBinding();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the root that DataBindingUtil.setContentView
        // inflated, so its binding must be the very object the activity holds.
        assertSame(binding, DataBindingUtil.getBinding(content.getChildAt(0)));
        assertSame(activity.findViewById(R.id.set_city), binding.setCity);
        // The bound user is the shared controller, so changing it below has to reach this screen.
        assertSame(UserController.instance(), binding.getUser());

        // With no city set yet, the row shows the address label.
        assertEquals(activity.getString(R.string.label_person_set_address), binding.setCity.setRight.getText().toString());
        UserController.instance().getCityName().set("南京");
        // The rebind after the field changes is posted to the main looper; without idling, the old
        // text would still be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("南京", binding.setCity.setRight.getText().toString());
    }
}
