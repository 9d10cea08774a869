/*
 * Draws a new SmallBarChartView that has no data set and checks that not a single pixel gets
 * painted.
 */
package com.solbevio.btcontrol.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The home rope card's small bar chart, drawn while the card's data still loads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallBarChartViewTest {

    @Test
    public void noBarsBeforeItsDataComes() {
        SmallBarChartView chart = new SmallBarChartView(RuntimeEnvironment.getApplication());
        // Measured and laid out at exactly 240 by 100 px to match the bitmap, so every drawn pixel
        // lands inside it.
        chart.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 240, 100);
        Bitmap drawn = Bitmap.createBitmap(240, 100, Bitmap.Config.ARGB_8888);   // see-through where nothing is drawn
        chart.draw(new Canvas(drawn));
        int painted = 0;
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 100; y++) {
                // A fully transparent pixel reads as 0; any other value, even a faint one, counts
                // as painted.
                if (drawn.getPixel(x, y) != 0) painted++;
            }
        }
        assertEquals(0, painted);
    }
}
