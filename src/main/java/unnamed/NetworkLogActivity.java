/*
 * Records reach the static list through recorder and live as long as the process; each time the
 * screen is created it shows a copy of the list, so records added while it is open appear only
 * after it is created again.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The SDK's network log (opened from the SDK settings): a row per request record HttpRequestTask
 * delivered since the SDK was set up (NetworkConfig.recordListener); a row's click shows the
 * record's curl command, duration and end time.
 */
public final class NetworkLogActivity extends AppCompatActivity implements OperationClickListener {
    /** The delivered records, oldest first. */
    public static final List<RequestRecord> records = Collections.synchronizedList(new ArrayList<RequestRecord>());
    /** Keeps every delivered record; FreestyleSdkManager.setup sets it as NetworkConfig.recordListener. */
    public static final RecordListener recorder = new RecordListener() {
        @Override
        public void onRecordReady(RequestRecord record) {
            // Null records are ignored, so every row has a record.
            if (record != null) {
                records.add(record);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds2.activity_network_log);
        RecyclerView list = findViewById(ViewIds3.networklogs_recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        List<RequestRecord> shown;
        // A synchronized list must be locked by hand while it is copied, so the copy never runs
        // while a record is being added.
        synchronized (records) {
            shown = new ArrayList<>(records);
        }
        list.setAdapter(new NetworkLogAdapter(shown, this));
    }

    @Override
    public void onOperationClick(RequestRecord item, int position) {
        // Inflated without a parent, since the dialog gives the view its place.
        View detail = getLayoutInflater().inflate(LayoutIds2.view_network_log_detail, null);
        ((TextView) detail.findViewById(ViewIds3.curl_value)).setText(item.curlCommand);
        ((TextView) detail.findViewById(ViewIds3.duration_value)).setText((item.endTime - item.startTime) + " ms");
        ((TextView) detail.findViewById(ViewIds3.end_time_value)).setText(String.valueOf(item.endTime));
        new AlertDialog.Builder(this).setTitle(item.operationName).setView(detail).show();
    }
}
