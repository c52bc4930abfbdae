/*
 * Stand-in for the PinView widget library com.chaos.view (not served by any registry): the app's
 * register screen uses it as a plain text field for the password, so it is an AppCompatEditText
 * that layouts can inflate.
 */
package com.chaos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
