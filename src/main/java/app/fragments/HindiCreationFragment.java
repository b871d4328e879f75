/*
 * Lists the files saved under the Hindi creations folder and opens a share screen for a tapped
 * file. onCreateView binds the list and the empty-state text, and each onResume clears the shared
 * list before calling loadFiles. loadFiles walks the folder tree depth first, appends one
 * CreationItem per file with its name, path, formatted change time and size, and puts in a new
 * adapter. onItemClick reads the path at the tapped position from that same list.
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

public class HindiCreationFragment extends Fragment implements OnItemClickListener {

    RecyclerView recyclerView;
    TextView emptyView;
    CreationAdapter adapter;
    /**
     * Each CreationAdapter built in loadFiles wraps this list, so adapter positions index straight
     * into it.
     */
    ArrayList<CreationItem> files = new ArrayList<>();

    // Rebuilds the list from the Hindi creations folder
    @Override
    public void onResume() {
        super.onResume();
        // loadFiles only appends, so without clearing, each call would show every file twice. The
        // adapter shares this list and is told, so an empty folder leaves no old rows behind.
        files.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        File dir = new File(FileUtils.getHindiFolderPath());
        loadFiles(dir);
    }

    public void loadFiles(File dir) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy");
        // The time string is appended to the date string after a space; hh gives a zero-padded
        // 12-hour hour, so 13:05 becomes "01:05 PM".
        SimpleDateFormat stf = new SimpleDateFormat("hh:mm a");
        File[] list = dir.listFiles();
        if (list != null && list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                if (list[i].isDirectory()) {
                    // Depth-first: the subfolder's files are appended before the rest of this
                    // folder's entries, and that inner call builds its own adapter too.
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
            // Rebuilt for each non-empty folder visited; since every adapter shares this list, the
            // last one attached shows every file.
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
        View frv = inflater.inflate(R.layout.fragment_hindi_creation, container, false);
        recyclerView = frv.findViewById(R.id.rvHindiCreation);
        emptyView = frv.findViewById(R.id.noData);
        return frv;
    }
}
