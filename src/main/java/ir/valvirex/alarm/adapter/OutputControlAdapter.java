/*
 * Shows output menu items as grid rows in two layouts and opens a bottom sheet to control an
 * output when a row is tapped. The constructor reads the active user type from shared preferences
 * and the device count from the repository, and both values are kept for the adapter's life.
 * getItemViewType picks the long row for items whose item number is 4. onBindViewHolder fills the
 * matching holder and stores the output id, the item title and the icon in view tags, which the
 * click handler reads back. A tap opens OutputSubContorlFragment only when count is above 0 and
 * the user type is 0 or equals the row's output id; in other cases showAlert displays an
 * InformationDialog.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.fragment.fragment.OutputSubContorlFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.ArrayList;

public class OutputControlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; ITEM_TYPE_TWO selects the long row layout.
     */
    public static final int ITEM_TYPE_ONE = 0;
    public static final int ITEM_TYPE_TWO = 1;
    private final String TAG = this.getClass().getName();
    private ArrayList<MenuItemModel> smartModelArrayList;
    private Activity context;
    /**
     * One sheet reference for all rows; a tap builds a new sheet only while the last one is null
     * or not visible.
     */
    private OutputSubContorlFragment bottomSheetFragment;
    private FragmentManager fragmentManager;
    /**
     * 0 lets the user open every output, and any other value is the one output id the user may
     * open. It is read once in the constructor, so later preference changes do not reach this
     * adapter.
     */
    private int userType = -1;
    private String title = "";
    /**
     * Number of stored devices. At 0 the controls only show an alert, and rows without a subtitle
     * get a blank title.
     */
    private int count;
    private DeviceUseCase deviceUseCase;
    private SharePrefManager spm;
    private InformationDialog informationDialog;

    public OutputControlAdapter(Activity context, FragmentManager fragmentManager, ArrayList<MenuItemModel> smartModelArrayList) {

        this.context = context;
        this.smartModelArrayList = smartModelArrayList;
        this.fragmentManager = fragmentManager;
        deviceUseCase = new DeviceUseCase(new DeviceRepositoryImpl(context));
        spm = SharePrefManager.getInstance(context);
        userType = spm.getInt(SharePrefManager.Key.ACTIVE_USER_TYPE);

        // The count query runs off the main thread, but is waited for, so the rows are bound with
        // it.
        Thread countThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // getData is cast to int; the worker thread writes count, and join makes that
                // write visible to the constructor's thread.
                count = (int) deviceUseCase.getCount().getData();
            }
        });

        countThread.start();
        try {
            // Blocks the calling thread until the query ends; if that thread is interrupted, count
            // may still be 0 when the constructor returns.
            countThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    //create view
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType yields only these two values, so the null return is not reached for this
        // list.
        if (viewType == ITEM_TYPE_ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_gride_list, viewGroup, false);
            return new RecyclerViewViewHolder(view);
        } else if (viewType == ITEM_TYPE_TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_gride_list_long, viewGroup, false);
            return new RecyclerViewViewHolderTwo(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        MenuItemModel smartModel = smartModelArrayList.get(position);

        if (viewType == ITEM_TYPE_ONE) {

            // Title rule: a subtitle longer than one character is shown; failing that, the title
            // is shown only when count is above 0, and the text is blank otherwise. For example,
            // subtitle "A" with no devices gives a blank title.
            RecyclerViewViewHolder viewHolder = ((RecyclerViewViewHolder) holder);

            // set title
            if (smartModel.getSubTitle().length() > 1)
                viewHolder.tv_title.setText(smartModelArrayList.get(position).getSubTitle());
            else if(count>0)
                viewHolder.tv_title.setText(smartModelArrayList.get(position).getTitle());
            else
                viewHolder.tv_title.setText("");
            // The icon resource id is kept in the title view's tag and becomes the sheet's last
            // argument.
            viewHolder.tv_title.setTag(smartModelArrayList.get(position).getIcon());

            // tag the row with its output id for the click
            viewHolder.img_row.setTag(smartModel.getNumberOfId());
            // set image view for display icon
            viewHolder.img_item.setImageResource(smartModel.getIcon());
            // The item title is kept in the icon's tag and becomes the sheet's third argument.
            viewHolder.img_item.setTag(smartModel.getTitle());
            Log.e(TAG, "tag subtile: " + viewHolder.img_item.getTag().toString());
            // The listener is attached again on each bind and captures this model and holder; it
            // reads back the tags set above.
            viewHolder.img_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With no devices, the add-device message is shown instead of a sheet.
                    if (count > 0) {
                        // User type 0 can open every output.
                        if (userType == 0) {
                            if (bottomSheetFragment == null || !bottomSheetFragment.isVisible()) {
                                // The sheet title takes a subtitle of any non-empty length, while
                                // the displayed title above needs more than one character.
                                if (smartModel.getSubTitle().length() > 0)
                                    title = smartModel.getSubTitle();
                                else
                                    title = "";
                                // Arguments in order: output id, sheet title, item title, icon
                                // resource id.
                                bottomSheetFragment = new OutputSubContorlFragment((int) viewHolder.img_row.getTag()
                                        , title
                                        , viewHolder.img_item.getTag().toString()
                                        , (int) viewHolder.tv_title.getTag());
                                bottomSheetFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
                                bottomSheetFragment.show(fragmentManager, bottomSheetFragment.getTag());

                            }
                        } else {
                            // Other user types may open only the output whose id equals their
                            // type; for example, type 2 opens the row tagged 2 and gets an alert
                            // on any other row.
                            if (userType == (int) viewHolder.img_row.getTag()) {
                                if (bottomSheetFragment == null || !bottomSheetFragment.isVisible()) {
                                    if (smartModel.getSubTitle().length() > 0)
                                        title = smartModel.getSubTitle();
                                    else
                                        title = "";
                                    bottomSheetFragment = new OutputSubContorlFragment((int) viewHolder.img_row.getTag()
                                            , title
                                            , viewHolder.img_item.getTag().toString()
                                            , (int) viewHolder.tv_title.getTag());
                                    bottomSheetFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
                                    bottomSheetFragment.show(fragmentManager, bottomSheetFragment.getTag());
                                }
                            } else {
                                // The alert text follows the LANGUAGE preference: the English
                                // message when it is "en", the other message otherwise.
                                if (spm.getString(SharePrefManager.Key.LANGUAGE).equals("en"))
                                    showAlert("You have access to Output " + userType, InformationDialog.StatusImage.ALERT);
                                else
                                    showAlert("شما فقط به خروجی " + userType + " دسترسی دارید.", InformationDialog.StatusImage.ALERT);

                            }
                        }
                    } else {
                        showAlert(context.getResources().getString(R.string.message_first_add_device), InformationDialog.StatusImage.ALERT);

                    }
                }
            });
        } else if (viewType == ITEM_TYPE_TWO) {

            // Same title, tag and click rules as the standard row; only the layout and its image
            // view ids differ.
            RecyclerViewViewHolderTwo viewHolder = (RecyclerViewViewHolderTwo) holder;

            // set title
            if (smartModel.getSubTitle().length() > 1)
                viewHolder.tv_title.setText(smartModelArrayList.get(position).getSubTitle());
            else if(count>0)
                viewHolder.tv_title.setText(smartModelArrayList.get(position).getTitle());
            else
                viewHolder.tv_title.setText("");

            viewHolder.tv_title.setTag(smartModelArrayList.get(position).getIcon());

            // tag the row with its output id for the click
            viewHolder.img_row.setTag(smartModel.getNumberOfId());
            // set image view for display icon
            viewHolder.img_item.setImageResource(smartModel.getIcon());
            viewHolder.img_item.setTag(smartModel.getTitle());
            viewHolder.img_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (count > 0) {
                        if (userType == 0) {
                            if (bottomSheetFragment == null || !bottomSheetFragment.isVisible()) {
                                if (smartModel.getSubTitle().length() > 0)
                                    title = smartModel.getSubTitle();
                                else
                                    title = "";

                                bottomSheetFragment = new OutputSubContorlFragment((int) viewHolder.img_row.getTag(), title, viewHolder.img_item.getTag().toString(), (int) viewHolder.tv_title.getTag());
                                bottomSheetFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
                                bottomSheetFragment.show(fragmentManager, bottomSheetFragment.getTag());
                            }
                        } else {
                            if (userType == (int) viewHolder.img_row.getTag()) {
                                if (bottomSheetFragment == null || !bottomSheetFragment.isVisible()) {
                                    if (smartModel.getSubTitle().length() > 0)
                                        title = smartModel.getSubTitle();
                                    else
                                        title = "";

                                    bottomSheetFragment = new OutputSubContorlFragment((int) viewHolder.img_row.getTag(), title, viewHolder.img_item.getTag().toString(), (int) viewHolder.tv_title.getTag());
                                    bottomSheetFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
                                    bottomSheetFragment.show(fragmentManager, bottomSheetFragment.getTag());
                                }
                            } else {
                                if (spm.getString(SharePrefManager.Key.LANGUAGE).equals("en"))
                                    showAlert("You have access to Output " + userType, InformationDialog.StatusImage.ALERT);
                                else
                                    showAlert("شما فقط به خروجی " + userType + " دسترسی دارید.", InformationDialog.StatusImage.ALERT);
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
        // Example: an item with itemNumbers 4 gets the long layout, and any other value gets the
        // standard grid cell.
        if (smartModelArrayList.get(position).getItemNumbers() == 4)
            return ITEM_TYPE_TWO;
        else
            return ITEM_TYPE_ONE;
    }

    @Override
    public int getItemCount() {
        // The list is the caller's own object, held by reference, so the caller's later edits show
        // after a notify call.
        return smartModelArrayList.size();
    }

    /*
     * Holds the views of row_gride_list
     */
    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView img_row, img_item;

        public RecyclerViewViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            img_row = view.findViewById(R.id.img_row);
            img_item = view.findViewById(R.id.img_item);

        }
    }

    /**
     * Holder for row_gride_list_long, whose image views use the _two ids.
     */
    class RecyclerViewViewHolderTwo extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView img_row, img_item;

        public RecyclerViewViewHolderTwo(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            img_row = view.findViewById(R.id.img_row_two);
            img_item = view.findViewById(R.id.img_item_two);

        }
    }

    private void showAlert(String message, InformationDialog.StatusImage statusImage) {
        // Nothing is shown while Config.APP_IN_BACKGROUND is true.
        if (!Config.APP_IN_BACKGROUND)
            context.runOnUiThread(new Runnable() {
                public void run() {
                    // A new dialog is built on the main thread at each call and replaces the one
                    // kept in the field.
                    informationDialog = new InformationDialog(context, message, statusImage);
                    // A transparent window background leaves only the dialog layout's own shape
                    // visible.
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();
                }
            });
    }
}
