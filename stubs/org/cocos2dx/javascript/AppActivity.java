// Stand-in for the cocos2d-x engine's activity: the engine is not rebuilt in this project.
// It only lets the game's activity start as a plain Android activity.
package org.cocos2dx.javascript;

import android.app.Activity;

public class AppActivity extends Activity {
}
