/*
 * Checks that the sticker and colour adapters send a tap on a built cell to the matching
 * StickerPickListener callback, with Robolectric inflating each cell into a throwaway parent. The
 * listener records every callback as a labelled string in picks, so a single list assertion checks
 * both which handler ran and in what order. JUnit builds a new instance for each test method, so
 * every test starts with an empty list.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixrarix.cut.paste.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerAdapterTest {
    /**
     * Shared by all adapters built in a test; its order is the order in which the cells were
     * clicked.
     */
    private final List<String> picks = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);
    /**
     * Each callback puts a handler name before its argument, so "text" and "background" entries
     * stay apart even when they carry the same colour.
     */
    private final StickerPickListener listener = new StickerPickListener() {
        @Override public void onStickerPicked(int id) { picks.add("sticker " + id); }
        @Override public void onFontPicked(Object path) { picks.add("font " + path); }
        @Override public void onTextColorPicked(int color) { picks.add("text " + color); }
        @Override public void onBackgroundColorPicked(int color) { picks.add("background " + color); }
        @Override public void onShadowColorPicked(int color) { picks.add("shadow " + color); }
    };

    /**
     * Builds the cell at position with no recycled view and reads the text of its itemtxtview,
     * which is the label that the command cells show.
     */
    private String label(BaseAdapter adapter, int position) {
        return ((TextView) adapter.getView(position, null, parent).findViewById(R.id.itemtxtview)).getText().toString();
    }

    @Test
    public void eachPaletteTapGoesToItsColourHandler() {
        int[] colors = StickerCategory.colors;
        // The same position 5 is clicked on D, F and H in that order, so the three handlers get
        // the same colour and the expected list differs only by prefix.
        new StickerAdapterD(context, R.layout.photcuter21, colors, listener).getView(5, null, parent).performClick();
        new StickerAdapterF(context, R.layout.photcuter21, colors, listener).getView(5, null, parent).performClick();
        new StickerAdapterH(context, R.layout.photcuter21, colors, listener).getView(5, null, parent).performClick();
        assertEquals(Arrays.asList("background " + colors[5], "shadow " + colors[5], "text " + colors[5]), picks);
        // The command cells: #123123 and #f2f1f0 mean "none" and "+" to the background handler,
        // while the text colour handler opens its picker on #123123.
        StickerAdapterD background = new StickerAdapterD(context, R.layout.photcuter21, colors, listener);
        assertEquals("none", label(background, 0));
        assertEquals("+", label(background, 1));
        assertEquals("+", label(new StickerAdapterH(context, R.layout.photcuter21, colors, listener), 0));
    }

    @Test
    public void stickerTapPicksTheShownSet() {
        // Built with the full id set and then narrowed with showStickers; position 1 must map to
        // fourthStickers[1], not to stickerIds[1].
        StickerAdapterI adapter = new StickerAdapterI(context, R.layout.photcuter21, StickerResources.stickerIds, listener);
        adapter.showStickers(StickerCategory.fourthStickers);
        adapter.getView(1, null, parent).performClick();
        assertEquals(Arrays.asList("sticker " + StickerCategory.fourthStickers[1]), picks);
    }
}
