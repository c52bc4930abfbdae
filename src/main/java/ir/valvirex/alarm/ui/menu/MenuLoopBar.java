/*
 * Turns a horizontal RecyclerView into an endless loop of the menu entries, starting in the
 * middle, and snaps the item nearest a center marker into place when scrolling stops. The
 * constructor measures the screen, builds the data and the adapter, and sets the start position.
 * run() then waits for the marker's layout to learn the pivot x and attaches the snapping scroll
 * listener. It also forwards the adapter's centered-label callback to the listener given through
 * setOnCenterScrollMenuListener.
 */
package ir.valvirex.alarm.ui.menu;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;

public class MenuLoopBar implements Runnable {
    //region fields
    private final String TAG = getClass().getName();
    private Activity mactivity;
    private Context context;
    private OnCenterScrollMenuListener onCenterScrollMenuListener;
    private LinearLayoutManager mLinearLayoutManager;
    private DataMenu dataMenu;
    private RecyclerView recyclerView;
    private RecyclerVeiwMenuLoopBar recyclerVeiwMenuLoopBar;
    /**
     * True while no user scroll is pending. Dragging or settling clears it, and the next idle
     * state with it cleared performs one snap.
     */
    private boolean mAutoSet = true;
    private static int position;
    /**
     * Coordinate along the scroll axis that the chosen item is moved to, taken from the center
     * marker's midpoint in run().
     */
    private int mCenterPivot;
    private int scWidth = 0;
    private int scHeight = 0;
    /**
     * Side margin for inactive icons: 5 when the screen is exactly 480 px wide, otherwise 40.
     */
    private int marginLR = 0;
    int itemWidth;
    TextView mCenterIndicator;

    //endregion

    //region ...constructors
    public MenuLoopBar(Activity context) {
        this.context = context;
        mactivity = context;
        // Has to run before the adapter is built, because it fills scWidth and marginLR, which are
        // passed to the adapter.
        initScreenSize();
        dataMenu = new DataMenu();
        mLinearLayoutManager = new LinearLayoutManager(mactivity);
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);


        itemWidth = (int) context.getResources().getDimension(R.dimen.flexible_space_image_height);

        // start in the middle so the menu can loop in both directions
        mLinearLayoutManager.scrollToPosition(Integer.MAX_VALUE / 2);
        recyclerVeiwMenuLoopBar = new RecyclerVeiwMenuLoopBar(dataMenu.getMenuItemLable(),
                dataMenu.getMenuItemImage(),
                dataMenu.getMenuItemImageActive(), scWidth,marginLR);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(120);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        recyclerView.setAdapter(recyclerVeiwMenuLoopBar);

    }
    //endregion

    @Override
    public void run() {
        // Child positions are only known after layout, so the pivot is read inside a global layout
        // callback.
        mCenterIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Horizontal midpoint of the marker in its parent's coordinates. For left 300 and
                // right 420 the pivot becomes 360.
                int center = (mCenterIndicator.getLeft() + mCenterIndicator.getRight()) / 2;
                Log.e("center", "center: " + center);
                int w = itemWidth / 2;

                recyclerView.setPadding(0, 10, 10, 0);
                mCenterPivot = center;

                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                        if (mCenterPivot == 0)
                            mCenterPivot = layoutManager.getOrientation() == RecyclerView.HORIZONTAL ?
                                    (recyclerView.getLeft() + recyclerView.getRight()) :
                                    (recyclerView.getTop() + recyclerView.getBottom());

                        // Snaps only once the list comes to rest after a drag or fling. Because
                        // mAutoSet starts true, nothing snaps before the first user scroll.
                        if (!mAutoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            View centerView = findCenterView(layoutManager);
                            // Adapter positions run up to Integer.MAX_VALUE, so the modulo maps
                            // them back onto the five entries. The start position 1073741823 gives
                            // index 3.
                            int pos = recyclerView.getChildAdapterPosition(centerView) % dataMenu.getMenuItemLable().size();
                            recyclerVeiwMenuLoopBar.setSelecteditem(pos);
                            int viewCenter = layoutManager.getOrientation() == RecyclerView.HORIZONTAL ?
                                    (centerView.getLeft() + centerView.getRight()) / 2 :
                                    (centerView.getTop() + centerView.getBottom()) / 2;
                            // Positive when the item sits right of the pivot. A center of 400 with
                            // a pivot of 360 scrolls the list 40 px, so the item lands on 360.
                            final int scrollNeeded = viewCenter - mCenterPivot;
                            if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL)
                                recyclerView.smoothScrollBy(scrollNeeded, 0);
                            mAutoSet = true;

                        }
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            mAutoSet = false;
                        }
                    }


                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });
            }
        });
        // Relays the adapter's centered label to the outer listener; the adapter raises it while
        // binding the selected or initial item.
        recyclerVeiwMenuLoopBar.setOnCenterScroll(new RecyclerVeiwMenuLoopBar.OnCenterScroll() {
            @Override
            public void onCenter(String lable) {
                onCenterScrollMenuListener.onCenter(lable);
            }
        });
    }


    // region public Listener
    public interface OnCenterScrollMenuListener {
        void onCenter(String label);
    }

    public void setOnCenterScrollMenuListener(OnCenterScrollMenuListener onCenterScrollMenuListener) {
        this.onCenterScrollMenuListener = onCenterScrollMenuListener;
    }
    // endregion

    private void initScreenSize() {
        Display display = mactivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        scWidth = outMetrics.widthPixels;
        scHeight = outMetrics.heightPixels;
        if (scWidth == 480) {
            marginLR = 5;
        } else {
            marginLR = 40;
        }
        Log.e("isideScroll", "w: " + scWidth);
        Log.e("isideScroll", "w: " + scWidth / 5);
        Log.e("isideScroll", "h: " + scHeight);

        // From here on scWidth is one item's width, a fifth of the screen: 1080 px gives 216.
        scWidth = scWidth / 5;

    }

    /**
     * Places the item's adapter position so that its center lines up with the list's middle. A
     * 1080 px list and a 216 px item give an offset of 432, which puts the item's center at 540.
     */
    private void scrollToCenter(final View centeredView) {
        final int centeredItemPosition = recyclerView.getChildAdapterPosition(centeredView);
        final int offset = (recyclerView.getWidth() / 2) - (centeredView.getWidth() / 2);
        mLinearLayoutManager.scrollToPositionWithOffset(centeredItemPosition, offset);
    }

    /**
     * Walks the visible items from the first one and keeps the one closest to mCenterPivot. It
     * stops as soon as an item is farther than the best so far.
     */
    private View findCenterView(LinearLayoutManager layoutManager) {
        View minView = null;
        boolean top = true;
        int mini = 0;
        for (int i = layoutManager.findFirstVisibleItemPosition(); i <= layoutManager.findLastVisibleItemPosition() && top; i++) {
            View view = layoutManager.findViewByPosition(i);
            int viewCenter = layoutManager.getOrientation() == RecyclerView.HORIZONTAL
                    ? (view.getLeft() + view.getRight()) / 2
                    : (view.getTop() + view.getBottom()) / 2;
            int diff = Math.abs(mCenterPivot - viewCenter);
            // The first visible item always becomes the starting candidate. After that, a farther
            // item ends the search, while an equal distance moves the pick to the later item.
            if (diff > mini && i != layoutManager.findFirstVisibleItemPosition()) {
                top = false;
            } else {
                mini = diff;
                minView = view;
            }
        }
        return minView;
    }
}
