package ir.valvirex.alarm.ui.menu.loop;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager whose smooth scroll stops with the target item centred and moves at a
 * fixed speed per inch of screen.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds to scroll one inch; a larger value scrolls more slowly.
     */
    private static final float MILLISECONDS_PER_INCH = 120f;
    private Context context;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView,
                                       RecyclerView.State state, final int position) {

        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        Log.e("computeScrollVectorForPosition","on scrolled");
                        return super.computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Time per pixel is milliseconds per inch divided by dpi. For example, 120
                        // / 480 dpi is 0.25 ms per pixel, so 1000 pixels take about 250 ms.
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                    }

                    /**
                     * Brings the target view exactly to the middle of the RecyclerView.
                     *
                     * @param viewStart The top if this is a vertical LayoutManager, otherwise left
                     * @param viewEnd The bottom if this is a vertical LayoutManager, otherwise right
                     * @param boxStart The top if the RecyclerView, otherwise left
                     * @param boxEnd The bottom if the RecyclerView otherwise right
                     * @param ignore The snap preference, not used
                     *
                     * @return dt that fits the view exactly in the center
                     */
                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                                int ignore) {
                        // Centre of the box minus centre of the view. For example, a box of
                        // 0..1000 and a view of 100..300 give 500 - 200 = 300, so the view shifts
                        // 300 pixels to be centred. Integer division rounds odd sizes down.
                        return (boxStart + (boxEnd - boxStart) / 2) -
                                (viewStart + (viewEnd - viewStart) / 2);
                    }

                    @Override
                    protected int getHorizontalSnapPreference() {
                        // This value reaches calculateDtToFit only as the ignored argument, so it
                        // never changes where the view stops.
                        return SNAP_TO_ANY;
                    }
                };

        // The target must be set before the scroll starts, because the scroller uses it to find
        // the view to centre.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);


    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        Log.e("scrollToPositionWithOffset","pos: "+position);
        super.scrollToPositionWithOffset(position, offset);
    }

    @Override
    public void scrollToPosition(int position) {
        Log.e("scrollToPosition","pos: "+position);
        super.scrollToPosition(position);
    }
}
