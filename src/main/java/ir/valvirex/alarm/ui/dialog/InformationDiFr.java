/*
 * Shows one message in a dialog fragment, with a header image picked by a status value and a
 * single button. The two-argument constructor saves the text and status in the arguments bundle,
 * and onViewCreated reads them back from there rather than from fields. That lets a fragment
 * re-created through the empty constructor show the same content. A click on the button either
 * dismisses the dialog or, when a listener is present, passes the dialog to it and leaves closing
 * to the listener.
 */
package ir.valvirex.alarm.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ir.valvirex.alarm.R;

public class InformationDiFr extends DialogFragment {

    private Button btn_dimiss;
    private TextView tv_text;
    private ImageView img_head;
    private String text = "";
    private InformationDiFr.StatusImage status;
    private InformationDiFr informationDialog;

    /**
     * Drawable resource ids for the header image; onViewCreated uses the SUCCESSFULY and ALERT
     * ones, while INFO takes R.drawable.ic_info directly.
     */
    private int ic_info = R.drawable.background_success_dialog_info;
    private int ic_successfuly = R.drawable.ic_successfuly;
    private int ic_alert = R.drawable.ic_alert;


    private OnDialogButtonListener onDialogButtonListener;


    /**
     * For the fragment manager, which re-creates the fragment after the activity is re-created;
     * the text and status come back from the arguments.
     */
    public InformationDiFr() {
    }

    /**
     * Writes the text and status under the keys "text" and "status", the same keys onViewCreated
     * reads. StatusImage is an enum and so is Serializable, which lets it go into the bundle with
     * putSerializable.
     */
    public InformationDiFr(Context context, String text, InformationDiFr.StatusImage status) {
        this.text = text;
        this.status = status;
        Bundle arguments = new Bundle();
        arguments.putString("text", text);
        arguments.putSerializable("status", status);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // InformationDialog inflates the same layout, so both classes look up the same view ids.
        return inflater.inflate(R.layout.information_dialog, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        btn_dimiss = view.findViewById(R.id.btn_dismiss);
        tv_text = view.findViewById(R.id.tv_text);
        img_head = view.findViewById(R.id.img_head);
        // Needs the arguments bundle written by the two-argument constructor. The fields set there
        // do not survive re-creation through the empty constructor, but the arguments do.
        text = getArguments().getString("text");
        status = (InformationDiFr.StatusImage) getArguments().getSerializable("status");
        // Status must be non-null, because a switch on a null enum throws NullPointerException.
        switch (status) {
            case SUCCESSFULY:
                img_head.setBackground(getContext().getDrawable(ic_successfuly));
                break;
            case INFO:
                img_head.setBackground(getContext().getDrawable(R.drawable.ic_info));
                break;
            case ALERT:
                img_head.setBackground(getContext().getDrawable(ic_alert));
                break;
        }
        tv_text.setText(text);
        // Sets the dialog that the listener receives to this fragment. Any earlier
        // setInformationDialog call is overwritten here each time the view is created.
        informationDialog = this;
        btn_dimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the button just dismisses the dialog. With a listener the
                // dialog stays open unless the listener closes it.
                if (onDialogButtonListener == null) {
                    dismiss();
                } else {
                    onDialogButtonListener.onButtonClick(informationDialog);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only has lasting effect when called after onViewCreated, since that method resets the field
     * to this.
     */
    public void setInformationDialog(InformationDiFr informationDialog) {
        this.informationDialog = informationDialog;
    }


    /**
     * Selects which header drawable onViewCreated shows.
     */
    public enum StatusImage {
        ALERT, INFO, SUCCESSFULY
    }

    /**
     * Receives the dialog so the handler can dismiss it or act on it.
     */
    public interface OnDialogButtonListener {
        void onButtonClick(InformationDiFr dialog);
    }
}
