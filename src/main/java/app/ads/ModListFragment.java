/*
 * Builds a plain text list from one prefs entry: the "name" argument picks the key, Gson turns the
 * stored JSON array into records and each record's firstText becomes a row.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.PriteVia.guns.mods.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the titles of the records stored as JSON in prefs "mapDetails" under the "name" argument.
 * The list is read each time the view is made, so a rebuilt page shows what is stored then.
 */
public class ModListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a ListView, since it is cast and returned as the whole view.
        ListView list = (ListView) inflater.inflate(R.layout.fragment_mods, container, false);
        // If no arguments were set this throws; a key with nothing stored gives null json and an
        // empty list.
        String json = requireContext().getSharedPreferences("mapDetails", Context.MODE_PRIVATE).getString(getArguments().getString("name"), null);
        List<String> titles = new ArrayList<>();
        if (json != null) {
            // The stored text must be a JSON array of records; an object or malformed text makes
            // Gson throw here.
            for (ParcelableRecord record : new Gson().fromJson(json, ParcelableRecord[].class)) {
                titles.add(record.firstText);
            }
        }
        // Built from a fresh list each time, so no adapter state carries over between views.
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
        return list;
    }
}
