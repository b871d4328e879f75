/*
 * Lists the messages of the category passed as the "categoryData" extra, and opens the editor when
 * a row's edit button is tapped. onCreate reads the category, puts its name in the toolbar, loads
 * its messages in rowid order and gives that same list to the adapter. onItemClick indexes the
 * list by position, so the adapter must show the rows in list order.
 */
package monster.cloud.scootyphotoeditor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.DatabaseHelper;

import app.adapters.FavoriteMessageAdapter;

import models.Category;
import models.Message;

import listeners.OnItemClickListener;

import java.util.ArrayList;

import monster.cloud.scootyphotoeditor.R;

public class MessageListActivity extends AppCompatActivity implements OnItemClickListener {

    RecyclerView messagesRecycler;
    ArrayList<Message> messages;

    @Override
    public void onItemClick(View view, int position, String tag) {
        // Only the adapter's edit button reports here.
        Intent intent = new Intent(this, EditMessageActivity.class);
        // The whole Message goes to the editor as a Serializable extra under "messageData", the
        // key the editor reads.
        intent.putExtra("messageData", this.messages.get(position));
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_message_list);
        findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageListActivity.this.onBackPressed();
            }
        });
        // Callers must supply this extra; the category screens do, as the category tests check.
        Category category = (Category) getIntent().getSerializableExtra("categoryData");
        ((TextView) findViewById(R.id.toolbar_text)).setText(category.getName());
        // A DatabaseHelper is created only for this load; the rows come back in insert order.
        this.messages = new DatabaseHelper(this).getMessages(category.getId());
        this.messagesRecycler = findViewById(R.id.rvMessages);
        this.messagesRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.messagesRecycler.setAdapter(new FavoriteMessageAdapter(this.messages, this, this));
    }
}
