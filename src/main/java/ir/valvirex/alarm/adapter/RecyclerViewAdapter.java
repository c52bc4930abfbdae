/*
 * Adapter built through constructor injection with a ClickListener. It inflates
 * recycler_view_list_row rows, but getItemCount returns 0, so RecyclerView creates and binds no
 * rows with it.
 */
package ir.valvirex.alarm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;

import javax.inject.Inject;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    ClickListener clickListener;
    @Inject
    public RecyclerViewAdapter(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With zero items, onBindViewHolder is never called.
        return 0;
    }

    class ViewHolder extends  RecyclerView.ViewHolder{

        ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public interface ClickListener {
        void launchIntent(String intentItem);
    }
}
