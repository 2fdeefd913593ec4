/*
 * Base adapter for the three colour palettes. getView binds a recycled or new cell, sets its
 * colour and label, and stores the position as the cell's tag. onClick reads the tag back and
 * passes that cell's colour through pick, which subclasses override to reach their own listener
 * callback. labelOf, which subclasses also override, decides which cells show a word.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrarix.cut.paste.photo.editor.R;

/**
 * Colour palette for the text background: each cell shows a colour, and a tap on it hands the
 * colour to onBackgroundColorPicked. The handler reads NONE as "no background" and PICKER as
 * "open the colour picker", so those cells show a word instead of being plain colours.
 * StickerAdapterF and StickerAdapterH are the same palette for the shadow and the text colour.
 */
public class StickerAdapterD extends BaseAdapter implements View.OnClickListener {
    /**
     * The command cells are found by exact int equality, so a palette array includes these values
     * as ordinary entries, and any colour equal to one of them acts as the command.
     */
    static final int NONE = 0xFF123123;
    static final int PICKER = 0xFFF2F1F0;

    private final Context context;
    private final int layoutId;
    private final int[] colors;
    /**
     * Package-visible so that subclasses can call their own callback from pick.
     */
    final StickerPickListener listener;

    public StickerAdapterD(Context context, int layoutId, int[] colors, StickerPickListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.colors = colors;
        this.listener = listener;
    }

    /** The word shown on a command cell, or null for a plain colour. */
    String labelOf(int color) {
        // A null result clears the text, which matters for recycled cells that showed a word
        // before.
        return color == PICKER ? "+" : color == NONE ? "none" : null;
    }

    void pick(int color) {
        listener.onBackgroundColorPicked(color);
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it stands, so everything below is set again on every bind.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ((ImageView) view.findViewById(R.id.itemimgview)).setBackgroundColor(colors[position]);
        ((TextView) view.findViewById(R.id.itemtxtview)).setText(labelOf(colors[position]));
        // Set again on each bind, because a recycled cell still carries the tag of the position it
        // last showed.
        view.setTag(position);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The tag is unboxed back into the position and looked up in colors, so the listener gets
        // the colour and not the index.
        pick(colors[(Integer) v.getTag()]);
    }
}
