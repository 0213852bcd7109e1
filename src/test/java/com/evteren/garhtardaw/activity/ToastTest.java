/*
 * Calls ToastUtil.show with a text and LENGTH_LONG, then reads Robolectric's latest toast. The
 * toast's custom view must show only that text, and its duration must be the one passed.
 */
package com.evteren.garhtardaw.activity;

import static com.evteren.garhtardaw.activity.Screens.*;
import static org.junit.Assert.assertEquals;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import util.ToastUtil;

/** ToastUtil.show shows the text in the custom toast. */
@RunWith(RobolectricTestRunner.class)
public class ToastTest {

    @Test
    public void showsTheText() {
        ToastUtil.show(app(), "Bookmark saved", Toast.LENGTH_LONG);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(List.of("Bookmark saved"), texts(toast.getView()));
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
    }
}
