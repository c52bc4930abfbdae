/*
 * Builds a grid menu of MenuItemModel tiles, using a wide layout for entries whose item number is
 * 4 and a normal one otherwise. On construction it reads the active user type from
 * SharePrefManager and the stored device count through DeviceUseCase, and both values then decide
 * what each tile shows and what a tap does. With no devices, tiles without a subtitle show an
 * empty title and a tap shows an alert asking to add a device first. Otherwise a tap opens an
 * AlarmSubSheetFragment bottom sheet for the tile or, when the user type is neither 0 nor the
 * tile's id, an access alert.
 */
package ir.valvirex.alarm.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.fragment.fragment.AlarmSubSheetFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.ArrayList;

public class AlarmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = getClass().getName();
    private Activity context;
    /**
     * Last sheet opened for user type 0; checking it keeps a second tap from stacking another
     * sheet while this one is still visible.
     */
    AlarmSubSheetFragment bottomSheetFragment;
    private ArrayList<MenuItemModel> smartModelArrayList;
    private DeviceUseCase deviceUseCase;
    private static final int ITEM_TYPE_ONE = 0;
    private static final int ITEM_TYPE_TWO = 1;
    private FragmentManager fragmentManager;
    private SharePrefManager spm;
    /**
     * Scratch field shared by all click handlers, set just before each sheet is built.
     */
    private String title = "";
    /**
     * Device count read once in the constructor; nothing here refreshes it while the adapter
     * lives.
     */
    private int count = 0;
    /**
     * Stays -1 until the constructor reads the stored user type; 0 gives access to every tile,
     * while any other value is compared with the tile's id.
     */
    private int userType = -1;
    private InformationDialog informationDialog;


    public AlarmAdapter(Activity context, FragmentManager fragmentManager, ArrayList<MenuItemModel> smartModelArrayList) {
        this.context = context;
        this.smartModelArrayList = smartModelArrayList;
        this.fragmentManager = fragmentManager;
        deviceUseCase = new DeviceUseCase(new DeviceRepositoryImpl(context));
        spm = SharePrefManager.getInstance(context);
        userType = spm.getInt(SharePrefManager.Key.ACTIVE_USER_TYPE);

        // The device count loads off the main thread, but is waited for, so the rows are bound
        // with it.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                count = (Integer) deviceUseCase.getCount().getData();
            }
        });
        thread.start();
        try {
            // join blocks the calling thread until the count is read, so rows are bound with the
            // real count; if the wait is interrupted, count may still be 0 and tiles then behave
            // as if no device exists.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ITEM_TYPE_ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_gride_list, parent, false);

            return new RecyclerViewViewHolder(view);
        } else if (viewType == ITEM_TYPE_TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_gride_list_long, parent, false);
            return new RecyclerViewViewHolderTwo(view);
        }

        // getItemViewType only returns the two types above, so this line is not reached in
        // practice.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The click listeners below capture this model, so each listener acts on the entry bound
        // at this moment.
        MenuItemModel smartModel = smartModelArrayList.get(position);

        if (viewType == ITEM_TYPE_ONE) {
            RecyclerViewViewHolder viewHolder = (RecyclerViewViewHolder) holder;

            // A subtitle longer than one character replaces the title, and otherwise the title
            // shows only once at least one device exists. A one-character subtitle therefore falls
            // back to the title here, yet the click handler still passes it as the sheet title
            // because it tests length > 0.
            if (smartModel.getSubTitle().length() > 1) {
                viewHolder.tv_title.setText(smartModel.getSubTitle());
            } else {
                if (count > 0)
                    viewHolder.tv_title.setText(smartModel.getTitle());
                else
                    viewHolder.tv_title.setText("");
            }

            // The tags carry the tile's data to the click handler: the icon id on the title, the
            // tile id on the frame image and the title text on the icon image.
            viewHolder.tv_title.setTag(smartModel.getIcon());
            viewHolder.img_row.setTag(smartModel.getNumberOfId());
            viewHolder.img_item.setImageResource(smartModel.getIcon());
            viewHolder.img_item.setTag(smartModel.getTitle());

            viewHolder.img_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (count > 0) {
                        Log.e(TAG, "userT : " + userType + "   row: " + ((int) viewHolder.img_row.getTag()));

                        // Type 0 may open any tile; any other type may open only the tile whose id
                        // equals it, and gets an alert naming its own part for the rest.
                        if (userType == 0) {
                            if (bottomSheetFragment == null || !bottomSheetFragment.isVisible()) {
                                if (smartModel.getSubTitle().length() > 0) {
                                    title = smartModel.getSubTitle();
                                } else {
                                    title = "";
                                }
                                bottomSheetFragment = new AlarmSubSheetFragment((int) viewHolder.img_row.getTag(), title, viewHolder.img_item.getTag().toString(), (int) viewHolder.tv_title.getTag());
                                bottomSheetFragment.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
                                bottomSheetFragment.show(fragmentManager, bottomSheetFragment.getTag());
                            }
                        } else if (userType != (int) viewHolder.img_row.getTag()) {

                            // The alert text follows the stored language: "en" gives English, and
                            // any other value gives the Persian message.
                            if (spm.getString(SharePrefManager.Key.LANGUAGE).equals("en")) {
                                showAlert("You have access to Part " + userType, InformationDialog.StatusImage.ALERT);
                            } else {
                                showAlert("شما فقط به بخش " + userType + " دسترسی دارید.", InformationDialog.StatusImage.ALERT);
                            }
                        } else {
                            if (smartModel.getSubTitle().length() > 0) {
                                title = smartModel.getSubTitle();
                            } else {
                                title = "";
                            }
                            // A matching non-zero type gets a new sheet on every tap, since this
                            // branch neither keeps nor checks bottomSheetFragment.
                            AlarmSubSheetFragment bottomSheetDialogFragment = new AlarmSubSheetFragment((int) viewHolder.img_row.getTag(), title, viewHolder.img_item.getTag().toString(), (int) viewHolder.tv_title.getTag());
                            bottomSheetDialogFragment.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
                            bottomSheetDialogFragment.show(fragmentManager, bottomSheetDialogFragment.getTag());
                        }
                    } else {
                        // With no devices, every tap only prompts the user to add a device.
                        showAlert(context.getString(R.string.message_first_add_device), InformationDialog.StatusImage.ALERT);
                    }
                }
            });
        } else if (viewType == ITEM_TYPE_TWO) {
            RecyclerViewViewHolderTwo viewHolder = (RecyclerViewViewHolderTwo) holder;

            if (smartModel.getSubTitle().length() > 1) {
                viewHolder.tv_title.setText(smartModel.getSubTitle());
            } else {
                if (count > 0)
                    viewHolder.tv_title.setText(smartModel.getTitle());
                else
                    viewHolder.tv_title.setText("");
            }

            viewHolder.tv_title.setTag(smartModel.getIcon());
            viewHolder.img_row.setTag(smartModel.getNumberOfId());
            viewHolder.img_item.setImageResource(smartModel.getIcon());
            viewHolder.img_item.setTag(smartModel.getTitle());

            viewHolder.img_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wide tiles follow the same rules, except that there is no branch for a
                    // non-zero user type that matches the tile's id, so that tap does nothing.
                    if (count > 0) {

                        if (userType == 0) {
                            if (bottomSheetFragment == null || !bottomSheetFragment.isVisible()) {
                                if (smartModel.getSubTitle().length() > 0) {
                                    title = smartModel.getSubTitle();
                                } else {
                                    title = "";
                                }

                                bottomSheetFragment = new AlarmSubSheetFragment((int) viewHolder.img_row.getTag(), title, viewHolder.img_item.getTag().toString(), (int) viewHolder.tv_title.getTag());
                                bottomSheetFragment.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
                                bottomSheetFragment.show(fragmentManager, bottomSheetFragment.getTag());
                            }
                        } else if (userType != (int) viewHolder.img_row.getTag()) {

                            if (spm.getString(SharePrefManager.Key.LANGUAGE).equals("en")) {
                                showAlert("You have access to part " + userType, InformationDialog.StatusImage.ALERT);
                            } else {
                                showAlert("شما فقط به بخش " + userType + " دسترسی دارید.", InformationDialog.StatusImage.ALERT);
                            }
                        }

                    } else {
                        showAlert(context.getResources().getString(R.string.message_first_add_device), InformationDialog.StatusImage.ALERT);
                    }
                }
            });

        }


    }

    @Override
    public int getItemViewType(int position) {

        // Only an item number of exactly 4 picks the wide layout; any other value, 0 included,
        // gives the normal tile.
        if (smartModelArrayList.get(position).getItemNumbers() == 4)
            return ITEM_TYPE_TWO;

        return ITEM_TYPE_ONE;
    }

    @Override
    public int getItemCount() {
        return smartModelArrayList.size();
    }

    private void showAlert(String text, InformationDialog.StatusImage statusImage) {
        // While the app is flagged as in the background, no alert is shown at all; otherwise the
        // dialog is built on the UI thread, so showAlert can be called from any thread.
        if (!Config.APP_IN_BACKGROUND)
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    informationDialog = new InformationDialog(context, text, statusImage);
                    // The transparent window background leaves only the dialog layout's own
                    // drawing visible.
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();
                }
            });
    }


    /**
     * Holder for wide tiles; its frame and icon views use the _two ids from row_gride_list_long.
     */
    class RecyclerViewViewHolderTwo extends RecyclerView.ViewHolder {

        TextView tv_title;
        ImageView img_row, img_item;

        public RecyclerViewViewHolderTwo(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            img_row = itemView.findViewById(R.id.img_row_two);
            img_item = itemView.findViewById(R.id.img_item_two);
        }
    }

    /**
     * Holder for normal tiles from row_gride_list; both holders look up the same tv_title id.
     */
    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        ImageView img_row, img_item;

        public RecyclerViewViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            img_row = itemView.findViewById(R.id.img_row);
            img_item = itemView.findViewById(R.id.img_item);
        }
    }
}
