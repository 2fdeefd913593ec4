/*
 * Grid adapter for sticker drawables. showStickers swaps the whole id array, and
 * notifyDataSetChanged rebinds the visible cells. Each cell carries its position as a tag, and a
 * tap sends that position's drawable id, not the position, to the listener.
 */
package com.ixrarix.cut.paste.photo.editor.Photosticerlibs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixrarix.cut.paste.photo.editor.R;

/**
 * Sticker grid: each cell shows one sticker drawable, and a tap on it hands its id to
 * onStickerPicked.
 */
public class StickerAdapterI extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layoutId;
    /**
     * Not final, because showStickers replaces the whole array.
     */
    private int[] stickerIds;
    private final StickerPickListener listener;

    public StickerAdapterI(Context context, int layoutId, int[] stickerIds, StickerPickListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.stickerIds = stickerIds;
        this.listener = listener;
    }

    /** Shows another sticker set, one of StickerCategory's. */
    public void showStickers(int[] stickerIds) {
        this.stickerIds = stickerIds;
        // Needed after the swap so that the grid rereads getCount and rebinds its cells; without
        // it, stale cells and taps would index the new array.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stickerIds.length;
    }

    @Override
    public Object getItem(int position) {
        return stickerIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ((ImageView) view.findViewById(R.id.itemimgview)).setImageResource(stickerIds[position]);
        // Set again on every bind, because recycled cells carry an old position.
        view.setTag(position);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The id is looked up in the array that is current at tap time, so a tap after
        // showStickers picks from the new set.
        listener.onStickerPicked(stickerIds[(Integer) v.getTag()]);
    }
}
