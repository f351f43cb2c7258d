/*
 * Shows the categories loaded through ContentRepository as rows, each with a lock checkbox. Every
 * check or uncheck immediately adds the category id, as a string, to SP_VAR_LOCKED_PACKAGES_SET or
 * removes it. The dialog, its adapter and its view holders all read the shared categories field,
 * which the load callback replaces. OK only calls listener.onConfirm, because the locks are
 * already saved; the listener must be set before OK is pressed.
 */
package ps.intro.proiptv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ps.intro.proiptv.AppPreferences;
import ps.intro.proiptv.R;
import ps.intro.proiptv.db.ContentRepository;
import ps.intro.proiptv.db.model.Category;

public class LockPackagesDialog extends DialogFragment{

    /**
     * The adapter and holders read this directly, and it is replaced as a whole when loading
     * succeeds, so it must never be null.
     */
    private List<Category> categories;
    private RecyclerView packageList;
    private PackageAdapter adapter;
    private LockPackagesListener listener;

    public void setListener(LockPackagesListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView=inflater.inflate(R.layout.fragment_lock_packages, null);

        packageList=rootView.findViewById(R.id.rv_categories);
        // Empty until the load callback runs, so the list shows no rows at first.
        categories=new ArrayList<>();

        packageList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new PackageAdapter();
        packageList.setAdapter(adapter);

        ContentRepository.getInstance().loadCategories(new ContentRepository.ContentCallback() {
            @Override
            public void onSuccess(List<Category> list) {

                categories=list;
                // The adapter keeps no copy of the data, so it has to be told that the list was
                // replaced.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception ex) {

                // The list stays empty, so say why.
                Toast.makeText(getContext(), ex.toString(), Toast.LENGTH_LONG).show();
            }
        },false);


        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder
                .setView(rootView)
                .setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        listener.onConfirm();
                    }
                });
        builder.setTitle(R.string.txt_lock_packages);
        return builder.create();
    }

    public interface LockPackagesListener{

        void onConfirm();
    }

    /**
     * Untyped adapter: createHolder is the only source of holders, which is why onBindViewHolder
     * can cast to PackageViewHolder.
     */
    class PackageAdapter extends RecyclerView.Adapter
    {
        @Override
        public int getItemCount() {
            return categories.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return createHolder(parent,viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((PackageViewHolder)holder,position);
        }

        public void bindHolder(PackageViewHolder holder, int position)
        {
            holder.bind(position);
        }

        public PackageViewHolder createHolder(ViewGroup parent, int viewType)
        {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View itemView = inflater.inflate(R.layout.lock_packages_list_item, parent, false);
            return new PackageViewHolder(itemView);
        }
    }
    private class PackageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView packageName;
        private LinearLayout holder;
        private CheckBox lockedCheckBox;
        /**
         * Row this holder is bound to; bind updates it on every call, so a recycled holder writes
         * to the set for its new category.
         */
        private int position;

        public PackageViewHolder(View itemView) {
            super(itemView);
            holder=itemView.findViewById(R.id.holder);

            packageName=itemView.findViewById(R.id.txt_package_name);
            lockedCheckBox=itemView.findViewById(R.id.cbx_locked);
            lockedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    // copy: the set returned by SharedPreferences must not be modified in place
                    Set<String> lockedSet=new HashSet<String>(AppPreferences.getPreferences(getActivity()).getStringSet("SP_VAR_LOCKED_PACKAGES_SET",new HashSet<String>()));
                    // Ids go in as strings, so category 5 becomes "5"; adding an id that is
                    // already present, or removing one that is absent, leaves the set unchanged.
                    if(isChecked)
                    {
                        lockedSet.add(categories.get(position).id+"");
                    }
                    else
                    {
                        lockedSet.remove(categories.get(position).id+"");
                    }
                    // apply writes to disk in the background, but later reads of these preferences
                    // see the new set at once.
                    AppPreferences.getPreferences(getActivity()).edit().putStringSet("SP_VAR_LOCKED_PACKAGES_SET",lockedSet).apply();
                }
            });
            holder.setOnClickListener(this);
        }

        /**
         * Scans the saved set for the id as a string; when nothing is saved the set is empty, so
         * no id counts as locked.
         */
        private boolean isLocked(int id)
        {
            Set<String> lockedSet=AppPreferences.getPreferences(getActivity()).getStringSet("SP_VAR_LOCKED_PACKAGES_SET",new HashSet<String>());
            for(String pkgid:lockedSet)
            {
                if(pkgid.equals(""+id))return true;
            }
            return false;
        }

        public void bind(int position)
        {
            // position is set before setChecked because setChecked fires the change listener
            // whenever the state changes, and that listener uses position; here the listener only
            // writes back the state just read.
            this.position=position;
            lockedCheckBox.setChecked(isLocked(categories.get(position).id));
            packageName.setText(categories.get(position).title);
        }

        @Override
        public void onClick(View view) {

            // Tapping anywhere on the row flips the checkbox, which runs the same change listener
            // and saves the lock.
            if(view==holder)
            {
                lockedCheckBox.setChecked(!lockedCheckBox.isChecked());
            }
        }
    }
}
