/*
 * Binds the menu entries to a list that reports Integer.MAX_VALUE items, wrapping each position
 * onto the entries with a modulo so the menu appears endless. Each bind draws one of three states:
 * the selected index at full item size with its active icon, the item with the first menu label at
 * full size while nothing has been selected, or a smaller inactive icon with side margins.
 * setSelecteditem records the index and rebinds everything, and binding an active item reports its
 * label through OnCenterScroll.
 */
package ir.valvirex.alarm.ui.menu;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;

import java.util.ArrayList;

public class RecyclerVeiwMenuLoopBar extends RecyclerView.Adapter<RecyclerVeiwMenuLoopBar.MenuItemHolder> {

    private ArrayList<String> mLabel;
    private ArrayList<Integer> mImage;
    private ArrayList<Integer> mImageActive;
    private int sizeW = 0;
    /**
     * -1 matches no wrapped index, so no item counts as selected until setSelecteditem is called.
     */
    private int selectedItem = -1;
    private OnCenterScroll onCenterScroll;
    private int marginLR = 0;
    int pos = 0;

    private boolean firstRun = true;

    public RecyclerVeiwMenuLoopBar(ArrayList<String> mLabel, ArrayList<Integer> mImg, ArrayList<Integer> mImgActive, Integer sizeWidth, Integer margin) {
        this.mLabel = mLabel;
        this.mImage = mImg;
        this.mImageActive = mImgActive;
        this.sizeW = sizeWidth;
        this.marginLR = margin;
    }

    public void setOnCenterScroll(OnCenterScroll onCenterScroll) {
        this.onCenterScroll = onCenterScroll;
    }

    public interface OnCenterScroll {
        void onCenter(String lable);
    }

    @Override
    public MenuItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);


        return new MenuItemHolder(view);
    }


    @Override
    public void onBindViewHolder(final MenuItemHolder holder, int position) {
        this.pos = position;
        // Wraps the endless position onto the entries: position 7 with five labels gives index 2,
        // the same entry as position 2.
        final int mPosition = position % mLabel.size();
        int w = sizeW;
        // Inactive icons are 100 px smaller than the item width, so 216 px gives a 116 px square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w - 100, w - 100);
        if (mPosition == selectedItem) {
            // Fires on every bind of the selected item, so the same label can be reported more
            // than once. It relies on setOnCenterScroll having been called, which
            // MenuLoopBar.run() does.
            onCenterScroll.onCenter(mLabel.get(mPosition));
            w = sizeW;
            LinearLayout.LayoutParams activeParams = new LinearLayout.LayoutParams(w, w);
            activeParams.setMargins(0, 50, 0, 20);
            holder.img.setLayoutParams(activeParams);
            holder.img.setImageResource(mImageActive.get(mPosition));

        } else {
            // the first item is shown as active until the user selects one
            if (firstRun && mLabel.get(mPosition).equals("لیست دستگاه")) {
                // firstRun is cleared by the first selection (setSelecteditem), so until then every
                // bind of this item draws it active.
                onCenterScroll.onCenter(mLabel.get(mPosition));
                w = sizeW;
                LinearLayout.LayoutParams activeParams = new LinearLayout.LayoutParams(w, w);
                activeParams.setMargins(0, 20, 0, 20);
                holder.img.setLayoutParams(activeParams);
                holder.img.setImageResource(mImageActive.get(mPosition));
            } else {
                Log.e("margin", "LR: " + marginLR);

                // Only inactive icons get the side margin; active icons keep zero side margins.
                params.setMargins(marginLR, 20, marginLR, 20);

                holder.img.setLayoutParams(params);
                holder.img.setImageResource(mImage.get(mPosition));
                Log.e("onBindViewHolder", "lable: " + mLabel.get(mPosition));

            }
        }


    }

    @Override
    public int getItemCount() {
        // A count this large lets the list scroll practically without end in both directions from
        // the middle start position.
        return Integer.MAX_VALUE;
    }

    public void setSelecteditem(int position) {
        Log.d("POSITION", String.valueOf(position));
        this.selectedItem = position;
        firstRun = false;
        // Rebinds every visible item, which turns the previous selection back to its inactive
        // icon.
        notifyDataSetChanged();
    }

    public class MenuItemHolder extends RecyclerView.ViewHolder {
        protected TextView tvName;
        protected ImageView img;
        View container;

        public MenuItemHolder(View view) {
            super(view);

            this.container = view;
            tvName = view.findViewById(R.id.text);
            img = view.findViewById(R.id.img_menu_item);

            Log.d("CenterPosition HOLDER", "width: " + img.getWidth() + " widethM: " + img.getMeasuredWidth());
            Log.d("CenterPosition HOLDER", "height: " + img.getHeight() + " heightM: " + img.getMeasuredHeight());


        }
    }
}
