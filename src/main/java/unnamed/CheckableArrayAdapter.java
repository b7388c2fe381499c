/*
 * Array adapter for an AlertController list that marks rows checked as they are built, using the
 * dialog's mCheckedItems flags, so preset selections of a multi-choice list show up on the
 * RecycleListView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController;

public class CheckableArrayAdapter extends ArrayAdapter<CharSequence> {
    public final AlertController.AlertParams builder;
    public final AlertController.RecycleListView listView;

    public CheckableArrayAdapter(AlertController.AlertParams builder, Context context, int resource, int textViewResourceId, CharSequence[] objects,
                                 AlertController.RecycleListView listView) {
        super(context, resource, textViewResourceId, objects);
        this.builder = builder;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        // Rows are only ever set checked here, never cleared; a null flag array means there are no
        // preset selections.
        if(this.builder.mCheckedItems != null && this.builder.mCheckedItems[position]) {
            this.listView.setItemChecked(position, true);
        }

        return v;
    }
}
