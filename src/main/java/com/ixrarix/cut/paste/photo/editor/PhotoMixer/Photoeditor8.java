// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ixrarix.cut.paste.photo.editor.PhotoCUtterlibs.LoadingDialog;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.Sticekrlibs12;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterD;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterF;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterH;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterI;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerAdapterJ;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerPickListener;
import com.ixrarix.cut.paste.photo.editor.Photosticerlibs.StickerView;

public class Photoeditor8 extends Activity implements StickerPickListener {
    static final String TAG = "Photoeditor8";
    public static Bitmap currentBitmap;
    public static Bitmap sharedBitmap;
    public static Bitmap editedBitmap;
    public static Bitmap resultBitmap;

    Sticekrlibs12 textInput;
    View keyboardButton, fontButton, textButton, stickerButton, frameButton, doneButton;
    ImageView alignButton;
    StickerView stickerView;
    Dialog textDialog;
    AdapterView fontList, textList, stickerList, frameList;
    View stickerOptions, frameOptions;
    StickerAdapterJ fontAdapter;
    StickerAdapterF frameAdapter;
    StickerAdapterD stickerAdapter;
    StickerAdapterH textAdapter;
    StickerAdapterI categoryPanel;
    String[] fontNames;
    int backgroundColor;
    int shadowColor;
    int alignMode;
    View imageView;
    ImageView previewImageView;
    Bitmap originalBitmap;
    Bitmap photoBitmap;
    String savedPath;
    LoadingDialog loadingDialog;

    static void resetTextEditor(Photoeditor8 editor, Sticekrlibs12 textInput) {
    }

    static Bitmap renderTextToBitmap(Sticekrlibs12 textInput) {
        return null;
    }

    static void saveBitmap(Photoeditor8 editor, Bitmap bitmap) throws java.io.FileNotFoundException {
    }

    void continueAfterAd() {
    }

    void applyEditorAction() {
    }

    void finishEditor() {
    }

    String saveImage() {
        return null;
    }

    void resetState() {
    }

    Bitmap createSaveBitmap() {
        return null;
    }

    @Override
    public void onStickerPicked(int stickerResId) {
    }

    @Override
    public void onFontPicked(Object fontPath) {
    }

    @Override
    public void onTextColorPicked(int color) {
    }

    @Override
    public void onBackgroundColorPicked(int color) {
    }

    @Override
    public void onShadowColorPicked(int color) {
    }
}
