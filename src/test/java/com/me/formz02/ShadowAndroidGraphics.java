/*
 * Robolectric runs checkGL20 here in place of AndroidGraphics', and it always reports OpenGL ES
 * 2.0, so the activity can start under the test.
 */
package com.me.formz02;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's OpenGL ES 2.0, which Robolectric's EGL does not report. */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
