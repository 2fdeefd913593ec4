/*
 * Checks that every FilterType either has a working slider or is marked as having none. Each
 * filter comes from FilterFactory and is wrapped in a FilterAdjustController. When canAdjust() is
 * true, the filter's held field values must differ between progress 0 and 100. Otherwise the type
 * must not be one of the four sliders that are always shown, and applyProgress must still accept a
 * value. A second test pins the linear map from progress to a value range.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

@RunWith(RobolectricTestRunner.class)
public class FilterAdjustControllerTest {

    /** Each effect's slider tunes its filter, or the effect has none and hides it. */
    @Test
    public void everyFilterTypeIsTunedOrDeclaredUntunable() throws Exception {
        // Photoeditor11 never hides its four sliders.
        EnumSet<FilterType> alwaysTuned = EnumSet.of(FilterType.BRIGHTNESS, FilterType.CONTRAST,
                FilterType.SATURATION, FilterType.SHARPEN);
        for (FilterType type : FilterType.values()) {
            GPUImageFilter filter =
                    FilterFactory.createFilter(RuntimeEnvironment.getApplication(), type);
            FilterAdjustController controller = new FilterAdjustController(filter);
            // A change is found by comparing a text dump of every field the filter's class
            // declares, taken at 0 and again at 100.
            if (controller.canAdjust()) {
                controller.applyProgress(0);
                String low = heldValues(filter);
                controller.applyProgress(100);
                assertNotEquals(type.name(), low, heldValues(filter));
            } else {
                assertFalse(type.name(), alwaysTuned.contains(type));
                // For a filter without a slider the call only has to complete.
                controller.applyProgress(100);
            }
        }
    }

    /** The seek bars run 0 to 100 and start at 50, the middle of each filter's bounds. */
    @Test
    public void rangeMapsProgressLinearly() {
        // A null filter suffices because range works from its arguments alone. Worked example: 50
        // of -4 to 4 is -4 + 8 × 0.5 = 0, and 100 of 2000 to 8000 is 8000.
        ProgressAdjuster adjuster = new SymmetricRangeAdjuster(null);
        assertEquals(-4f, adjuster.range(0, -4f, 4f), 1e-6f);
        assertEquals(0f, adjuster.range(50, -4f, 4f), 1e-6f);
        assertEquals(8000f, adjuster.range(100, 2000f, 8000f), 1e-3f);
    }

    /** The values a stand-in filter holds, read from its fields. */
    private static String heldValues(GPUImageFilter filter) throws IllegalAccessException {
        StringBuilder values = new StringBuilder();
        // Only fields of the filter's own class are read, not inherited ones; wrapping each value
        // in an array lets deepToString print array contents instead of their identity.
        for (Field field : filter.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            values.append(Arrays.deepToString(new Object[] {field.get(filter)}));
        }
        return values.toString();
    }
}
