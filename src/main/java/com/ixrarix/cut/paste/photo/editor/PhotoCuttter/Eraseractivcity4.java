// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import android.app.Activity;
import android.view.View;

public class Eraseractivcity4 extends Activity {
    View bottomLayout;
}
