/*
 * ViewModel holding a context and a text value for a dialog; the constructor casts its Object
 * argument to String.
 */
package ir.valvirex.alarm.ui.fragment.dialogfragment.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

public class InformationViewModel extends ViewModel
{

    private String text;
    private Context context;


    public InformationViewModel(Context context, Object text)
    {
        this.context = context;
        this.text = (String) text;
    }


    public void onClick()
    {

    }
}
