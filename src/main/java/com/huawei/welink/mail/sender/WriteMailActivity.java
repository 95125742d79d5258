package com.huawei.welink.mail.sender;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.data.bd.ContactBD;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The mail writing page (ui://welink.mail/writeMail, and the Email tab's ui://welink.mail/home): hosts
 * WriteMailFragment with its DraftController. Extras: "mailType" (int; -1 a new mail, the default, -3 a private
 * mail; 2 reply, 10 reply all, 3 forward, 13 edit a draft), "mailId" (long; the mail of the store that a reply,
 * forward or draft is about), "from" (int; not 0 skips the login check), and what a new mail starts with: "to"
 * (addresses), "subject", "body" (plain text above the signature), "attachment" (a file path).
 */
public class WriteMailActivity extends AppCompatActivity {
    private WriteMailFragment fragment;
    private boolean filled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null
                && getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof WriteMailFragment) {
            fragment = (WriteMailFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
            filled = true;
            new DraftController(fragment);
            return;
        }
        Intent intent = getIntent();
        fragment = new WriteMailFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("mailType", intent.getIntExtra("mailType", -1));
        arguments.putLong("mailId", intent.getLongExtra("mailId", 0L));
        fragment.setArguments(arguments);
        new DraftController(fragment);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The page's views exist from here on; what the mail starts with goes in once.
        if (!filled) {
            filled = true;
            fillFromExtras(getIntent());
        }
    }

    private void fillFromExtras(Intent intent) {
        ArrayList<String> to = intent.getStringArrayListExtra("to");
        if (to != null && !to.isEmpty()) {
            List<ContactBD> contacts = new ArrayList<>();
            for (String address : to) {
                contacts.add(new ContactBD(null, address, null));
            }
            fragment.setCapsuleContainerContacts(contacts, 0);
        }
        String subject = intent.getStringExtra("subject");
        if (subject != null && fragment.subjectEdit != null) {
            fragment.subjectEdit.setText(subject);
        }
        String body = intent.getStringExtra("body");
        if (body != null && fragment.bodyEditor != null) {
            fragment.bodyEditor.setHtml("<div>" + TextUtils.htmlEncode(body) + "</div>" + fragment.bodyEditor.getHtml(0));
        }
        String attachment = intent.getStringExtra("attachment");
        if (attachment != null && new File(attachment).isFile()) {
            AttachmentBD file = new AttachmentBD();
            file.setAttachID(new File(attachment).getName());
            file.setContentProviderPath(attachment);
            file.setSize(String.valueOf(new File(attachment).length()));
            List<AttachmentBD> files = new ArrayList<>();
            files.add(file);
            fragment.addAttachmentList(files, new ArrayList<>());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        fragment.onTopBackClick();
    }
}
