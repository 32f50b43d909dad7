/*
 * Activity subclass that, after the base AppActivity onCreate, sets the cppbridge ISJS flag and
 * then configures payment through payInit.
 */
package com.zentadex.shucaiyangcheng;

import android.os.Bundle;

import com.zentadex.cppbridge.cppbridge;

import org.cocos2dx.javascript.AppActivity;

public class shucaiyangcheng extends AppActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cppbridge.setISJS(true);
        new payInit(this);
    }
}
