/*
 * Turns an array of font asset paths into list cells: getView builds or reuses a cell and renders
 * its text in the font at that position. It also routes the cell's clicks to this adapter's single
 * onClick, which maps the cell back to its path through the tag.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixrarix.cut.paste.photo.editor.R;

/**
 * Font list: each cell shows a sample text in one asset font, and a tap on it hands the font's
 * asset path to onFontPicked.
 */
public class StickerAdapterJ extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layoutId;
    private final String[] fontPaths;
    private final StickerPickListener listener;

    public StickerAdapterJ(Context context, int layoutId, String[] fontPaths, StickerPickListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.fontPaths = fontPaths;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is used as it is; a new one is inflated with attachToRoot false, because
        // the list adds it itself.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ((TextView) view.findViewById(R.id.fontitemtxt)).setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        // The tag is rewritten on each bind, so a reused cell reports its current position to
        // onClick.
        view.setTag(position);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        listener.onFontPicked(fontPaths[(Integer) v.getTag()]);
    }
}
