/*
 * Runs once per file in the layout folder under a bare Application, so the app's own startup never
 * runs. Each layout name is mapped to its generated binding class, and that class's static inflate
 * is found by reflection and called. The listed exceptions are inflated by resource id instead. A
 * layout passes when inflation throws nothing and the root is either the parent (for merge) or
 * unattached.
 */
package com.seltarel.android.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.seltarel.android.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout of src/main/res inflates through its binding class's inflate, which finds each
 * bound view with its class; the four layouts that code inflates without a binding inflate too.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflateTest {

    /**
     * Layouts inflated by id, with no binding class expected, so they skip the name mapping.
     */
    private static final List<String> WITHOUT_BINDING =
            Arrays.asList("layout_empty", "layout_error", "layout_not_data", "layout_invite_friend");

    @Parameters(name = "{0}")
    public static List<Object[]> layouts() {
        // The path is relative to the working directory, so the test must run from the module
        // root. Otherwise list returns null and the sort throws.
        String[] files = new File("src/main/res/layout").list();
        // Sorted so the runs and their names come in a stable order; File.list promises none.
        Arrays.sort(files);
        List<Object[]> layouts = new ArrayList<>();
        for (String file : files) {
            // activity_main.xml becomes activity_main, which serves as both the run's name and the
            // R.layout field name.
            layouts.add(new Object[] {file.replace(".xml", "")});
        }
        return layouts;
    }

    private final String layout;

    public LayoutInflateTest(String layout) {
        this.layout = layout;
    }

    @Test
    public void inflates() throws Exception {
        // The bare Application has no app theme, so the inflater is wrapped in AppTheme for
        // layouts that resolve theme attributes.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The parent supplies layout params for the root, while attach false keeps the root out of
        // it.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        if (WITHOUT_BINDING.contains(layout)) {
            // Reads the R.layout field by reflection; an unknown name throws and fails the run.
            int id = R.layout.class.getField(layout).getInt(null);
            assertNotNull(inflater.inflate(id, parent, false));
            return;
        }
        StringBuilder name = new StringBuilder();
        // Upper-cases the first letter of each underscore part, so item_team_list becomes
        // ItemTeamList, and Binding is then appended.
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        Class<?> type = Class.forName("com.seltarel.android.databinding." + name + "Binding");
        ViewBinding binding;
        try {
            // Ordinary layouts get a three-argument inflate. Merge roots get only the two-argument
            // one, hence the fallback.
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException merge) {
            // <merge> layouts inflate straight into their parent.
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            binding = (ViewBinding) inflate.invoke(null, inflater, parent);
        }
        View root = binding.getRoot();
        // A merge binding's root is the parent it filled. Any other root must be unattached, since
        // attach was false.
        assertTrue(root == parent || root.getParent() == null);
    }
}
