/*
 * Supplies a RecyclerViewAdapter built around a click listener, taking the listener from a
 * provider method that receives MainActivity. It also pulls in the bindings of the activity
 * context module.
 */
package ir.valvirex.alarm.di.module;

import dagger.Provides;

import ir.valvirex.alarm.adapter.RecyclerViewAdapter;
import ir.valvirex.alarm.ui.activity.main.MainActivity;

@dagger.Module(includes = {MainActivityContextModule.class})
public class AdapterModule {

    @Provides
    public RecyclerViewAdapter getRecyclerViewAdapter(RecyclerViewAdapter.ClickListener clickListener) {
        return new RecyclerViewAdapter(clickListener);
    }

    @Provides
    public RecyclerViewAdapter.ClickListener getClickListener(MainActivity mainActivity) {
        return null;
    }
}
