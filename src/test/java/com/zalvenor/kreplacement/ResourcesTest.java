/*
 * Inflates the main layout under the app theme and checks the types of its three top views. It
 * also checks that the application id differs from the Java package the code lives in.
 */
package com.zalvenor.kreplacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewpager2.widget.ViewPager2;

import com.csszy.swapout.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void mainLayoutInflatesWithItsThreeViews() {
        // Material's TabLayout requires an AppCompat-based theme to inflate, so the bare
        // application context is wrapped in AppTheme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // With a null parent, the root's own layout params are not applied, which does not matter
        // when only looking up views.
        View root = LayoutInflater.from(context).inflate(R.layout.activity_main, null);
        assertTrue(root.findViewById(R.id.view_pager) instanceof ViewPager2);
        assertTrue(root.findViewById(R.id.tab_layout) instanceof TabLayout);
        assertTrue(root.findViewById(R.id.full_fragment_container) instanceof FrameLayout);
        // The runtime package name is the one the R class comes from, not the com.zalvenor package
        // of this class.
        assertEquals("com.csszy.swapout", context.getPackageName());
    }
}
