/*
 * Feeds a RecyclerView from a short list of MenuItem models so that it seems to scroll without
 * end. The reported count is Integer.MAX_VALUE, and each adapter position is folded onto the list
 * by modulo. Every bound item's binding gets this adapter as its click listener, and the adapter
 * passes each click on to the listener given at construction. The holder bound most recently is
 * kept so that changeItem can recolour it.
 */
package ir.valvirex.alarm.ui.menu.loop;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.databinding.ItemBottomNavigationBinding;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewLoopMenuAdapter extends RecyclerView.Adapter<RecyclerViewLoopMenuAdapter.MyViewHolder> implements MenuItemClickListener {

    private int selectedItem = -1;
    private boolean itemChange = true;
    private boolean firstRun = false;
    private MyViewHolder myViewHolder;
    private MenuItemClickListener itemClickListener;
    private List<MenuItem> items = new ArrayList<>();

    public RecyclerViewLoopMenuAdapter( MenuItemClickListener menuItemClickListener) {
        this.itemClickListener = menuItemClickListener;
        firstRun = true;
    }

    /**
     * A null list is ignored. The previous list object is emptied before it is replaced, so anyone
     * else holding that list sees it empty; the list from getItems, given back, is kept as it is.
     * The new list is kept by reference.
     */
    public void setItems(List<MenuItem> list){
        if (list != null){
            if (list != this.items) this.items.clear();
            this.items = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to whichever list is current, including one handed in through setItems, and then
     * redraws every item.
     */
    public void setItem(MenuItem menuItem){
        this.items.add(menuItem);
        notifyDataSetChanged();
    }


    public void setItemChange(boolean itemChange) {
        this.itemChange = itemChange;
    }

    public void setSelectedItem(int item) {
        this.selectedItem = item;
    }

    public List<MenuItem> getItems() {
        return items;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBottomNavigationBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bottom_navigation, parent, false);
        return new MyViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Kept so that changeItem has a view to recolour; this is the last holder bound, not
        // necessarily the one in the middle.
        myViewHolder = holder;
        Log.e("slkdjfk", "0");

        if (items.size() != 0) {

            // the list repeats endlessly, so map the adapter position onto the real items
            int itemPosition = position % items.size();
            holder.bind(items.get(itemPosition));
            holder.binding.setItemClickListener(this);
            // The raw, unfolded adapter position is stored, so clicks report values far beyond the
            // list size; a listener that needs the real index must take it modulo the item count.
            holder.binding.setItemPosition(position);
            Log.e("slkdjfk", "selectedItem : " + selectedItem + "  position: " + itemPosition);
        }
    }

    /**
     * Needs at least one earlier bind, since myViewHolder is null until then.
     */
    public void changeItem() {
        Log.e("OnScroll", "Scroll state idle");
        this.myViewHolder.itemView.setBackgroundResource(R.color.md_green_200);
    }

    @Override
    public void onItemClicked(View view, MenuItem menuItem, int position) {
        Log.i("LOG", menuItem.getTitle());
        itemClickListener.onItemClicked(view, menuItem, position);
    }

    /**
     * Lets the item layout set an ImageView's drawable from an int resource id through the
     * imageRes attribute.
     */
    @BindingAdapter({"bind:imageRes"})
    public static void setImageViewResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }


    /**
     * Gives near-endless scrolling; with an empty list, holders are still created but get no data,
     * because onBindViewHolder skips binding.
     */
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ItemBottomNavigationBinding binding;


        public MyViewHolder(ItemBottomNavigationBinding itemBinding) {
            super(itemBinding.getRoot());

            binding = itemBinding;
        }

        public void bind(MenuItem menuItem) {
            binding.setModel(menuItem);
            binding.executePendingBindings();
        }

    }


}
