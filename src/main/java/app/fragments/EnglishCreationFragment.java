/*
 * Lists the files saved under the English creations folder and opens a share screen for a tapped
 * file. onCreateView binds the list and the empty-state text. Each onResume then empties the
 * shared list and calls loadFiles, which walks the folder tree depth first, appends one
 * CreationItem per file and puts in a new adapter over that same list. onItemClick indexes the
 * list by adapter position, so the list and the adapter must stay the same object.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CreationAdapter;
import listeners.OnItemClickListener;
import models.CreationItem;
import monster.cloud.scootyphotoeditor.Activity.ShareScreenActivity;
import monster.cloud.scootyphotoeditor.R;
import monster.cloud.scootyphotoeditor.Utils.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class EnglishCreationFragment extends Fragment implements OnItemClickListener {

    RecyclerView recyclerView;
    TextView emptyView;
    CreationAdapter adapter;
    ArrayList<CreationItem> files = new ArrayList<>();

    // Rebuilds the list from the English creations folder
    @Override
    public void onResume() {
        super.onResume();
        // Cleared first because loadFiles only appends; without this, each call would list every
        // file again. The adapter shares this list, so it is told, or an empty folder would leave
        // its old rows showing.
        files.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        File dir = new File(FileUtils.getEnglishFolderPath());
        loadFiles(dir);
    }

    public void loadFiles(File dir) {
        // Both formats use the default locale, and their results are joined with a space; hh is a
        // zero-padded 12-hour field, so a file last changed at 13:05 ends in "01:05 PM".
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy");
        SimpleDateFormat stf = new SimpleDateFormat("hh:mm a");
        // listFiles returns null when the path is not a readable directory, and the next check
        // treats that like an empty folder.
        File[] list = dir.listFiles();
        if (list != null && list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                if (list[i].isDirectory()) {
                    // The recursive call appends the subfolder's files where the folder is met in
                    // the listing, and it also sets up its own adapter.
                    loadFiles(list[i]);
                } else {
                    String st1 = sdf.format(new Date(list[i].lastModified()));
                    String st2 = stf.format(new Date(list[i].lastModified()));
                    files.add(new CreationItem(list[i].getName(), list[i].getPath(), st1 + " " + st2, list[i].length()));
                }
            }

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // A new adapter is made for every non-empty folder visited, nested ones included, and
            // each wraps the same list, so the last one set shows all files.
            adapter = new CreationAdapter(getActivity(), files, this);
            recyclerView.setAdapter(adapter);
            emptyView.setVisibility(View.GONE);
        } else if (files.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View v, int pos, String tag) {
        Intent intent = new Intent(getActivity(), ShareScreenActivity.class);
        intent.putExtra("shareFilePath", files.get(pos).getFilePath());
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View frv = inflater.inflate(R.layout.fragment_english_creation, container, false);
        recyclerView = frv.findViewById(R.id.rvEnglishCreation);
        emptyView = frv.findViewById(R.id.noData);
        return frv;
    }
}
