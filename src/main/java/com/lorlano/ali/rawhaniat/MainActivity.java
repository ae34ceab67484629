/*
 * Home screen: a full-screen list of 34 titled entries, each paired with a page number that opens
 * ContntActivity on that page, plus buttons for a fixed page 34, About, rating and sharing. One
 * interstitial ad is loaded in onCreate and shared by every navigation. Each handler first points
 * the ad listener at its destination, then shows the ad if it has loaded; the listener's
 * onAdClosed reloads the ad and starts the destination. Without a loaded ad the handler navigates
 * directly. Rows are built by the inner adapter from the same list the click handler reads.
 */
package com.lorlano.ali.rawhaniat;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    ImageView share , about, rate, sh;
    /**
     * A single shared interstitial; each navigation handler replaces its listener, so only the
     * most recent tap's destination runs when the ad closes.
     */
    private InterstitialAd mInterstitialAd;
    ListView listView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);



        share = findViewById(R.id.share);
        rate = findViewById(R.id.rate);
        about = findViewById(R.id.about);
        sh = findViewById(R.id.sh);
        listView = findViewById(R.id.listView);
        // Each entry holds a title and, as Desc, a page number in string form. Together the 34
        // entries use every number from 0 to 33 exactly once, which leaves 34 for the sh button.
        ArrayList<ListItem> Items = new ArrayList<>();
        Items.add(new ListItem("الزيادة في الرزق والتخلص من الامراض والاوبئة", "2"));
        Items.add(new ListItem("النجاح في الامتحانات مجرب", "30"));
        Items.add(new ListItem("الحصول على وظيفة مناسبة بسرعة", "15"));
        Items.add(new ListItem("لمن تعسر عليه الزواج أو تعسر عليه تزويج ابنه او بنته", "18"));
        Items.add(new ListItem("زيادة الحفظ وتقوية الذاكرة", "31"));
        Items.add(new ListItem("الزواج السريع", "33"));
        Items.add(new ListItem("دعاء سورة يس لقضاء الحوائج", "12"));
        Items.add(new ListItem("لتساقط شعر الرأس واللحيه وإطالة ونعومة الشعر وثباته", "7"));
        Items.add(new ListItem("لمن يأكل ويشرب كثيرا وازداد وزنه", "1"));
        Items.add(new ListItem("اصلاح الولد العاق", "26"));
        Items.add(new ListItem("التخلص من الالم المجهول", "28"));
        Items.add(new ListItem("ضعف الرزق او ضيق بالمال", "27"));
        Items.add(new ListItem("للمحبة ولطاعة الزوج وطاعة الزوجة", "32"));
        Items.add(new ListItem("الرقية النافعة لكل شيء والجامعة", "4"));
        Items.add(new ListItem("جعل القاضي في المحكمة يحكم بالحق والعدل", "21"));
        Items.add(new ListItem("الإصلاح بين الأزواج أو رد المرأة لزوجها", "5"));
        Items.add(new ListItem("للمرأة التي يموت الجنين في بطنها أو بعد ولادته", "6"));
        Items.add(new ListItem("علاج الكسل لقيام الليل ولصلاة الفجر", "8"));
        Items.add(new ListItem("من يعاني من مشكلة في الذهن او سوء فهم", "0"));
        Items.add(new ListItem("الأحس بألم في قلبه او أحشائه", "10"));
        Items.add(new ListItem("علاج حالات السحر والمس والصرع وتحصين للنفس", "3"));
        Items.add(new ListItem("من أحس أن سحرا في منزله او دفن شيء ونسي مكانه", "9"));
        Items.add(new ListItem("من وجد ان ببيته سحر ولم يعرف أين هو", "11"));
        Items.add(new ListItem("للصلح بين الأخوة او الاصدقاء او الاقارب او الزوجين", "13"));
        Items.add(new ListItem("من ضاع له شئ ثمين أو سرق منه أو ضاع ولده او هرب منه", "14"));
        Items.add(new ListItem("التخلص من الغيبة والنميمة او النقد في الكلام", "16"));
        Items.add(new ListItem("للسلامة من الدمامل والقروح والسرطانات", "17"));
        Items.add(new ListItem("للتخلص من الاعمال السيئة بانواعها والاسراف", "19"));
        Items.add(new ListItem("للإصلاح بين الزوجين والمشتكي من نشوز الزوج او الزوجة", "20"));
        Items.add(new ListItem("للتخلص من ضعف الذاكرة ولتقوية الذكاء", "22"));
        Items.add(new ListItem("لمن كان عقيما ولم يأته ذريه", "23"));
        Items.add(new ListItem("التخلص من مرض اليرقان", "24"));
        Items.add(new ListItem("من ابتليت بزوج يحب العلاقات المحرمه او يأكل السحت", "25"));
        Items.add(new ListItem("تحصين من الشيطان الرجيم وافعاله", "29"));

        // Create Object of Adpater
        final MyCustomAdapter myadpter = new MyCustomAdapter(Items);

        // The adapter keeps the same list object, so the row text and the click handler read the
        // same entry for a given position.
        listView.setAdapter(myadpter);

        // Set Listener on ListView to get the notification when ListView item

        // is Clicked
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, final int position, long id) {

                // The selected entry's page number is written into the text of a view with id
                // tsub, found through the activity. Both navigation paths below parse the number
                // back from that text.
                TextView txtdes = findViewById(R.id.tsub);

                // Set the Description to the Description Text Box

                txtdes.setText(Items.get(position).Desc);

                    // Setting the listener before show ties the close event to this tap. The ad is
                    // reloaded first so a later tap can show a new one, and then the page number
                    // is parsed from txtdes.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            AdRequest adRequest1 = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest1);
                            Intent intent = new Intent(MainActivity.this, ContntActivity.class);
                            // Desc is numeric text, so tapping the second entry puts "30" into
                            // txtdes and this yields 30, which opens Raw/30.htm. A non-numeric
                            // Desc would throw NumberFormatException here.
                            int pageId = Integer.parseInt(txtdes.getText().toString());
                            intent.putExtra("v",pageId);
                            startActivity(intent);
                        }


                    });

                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // With no ad ready, the page opens immediately with the same parsed number.
                    Intent intent = new Intent(MainActivity.this, ContntActivity.class);
                    int pageId = Integer.parseInt(txtdes.getText().toString());
                    intent.putExtra("v", pageId);
                    startActivity(intent);
                }
                        // Rebinds the visible rows, which rewrites each row's tsub text from Items
                        // through getView.
                        myadpter.notifyDataSetChanged();
                // notify that data is changed

            }

        });

    }

    /**
     * Shares a fixed message through a chooser, and exceptions are caught so a failure to start it
     * does not crash the activity.
     */
    public void share(View view){
        try
        {
            //Show Intent and chooser
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "ادعية مستجابة لكل الحاجات");
            shareIntent.putExtra(Intent.EXTRA_TEXT,  "\n "+"يمكنك تثبيت التطبيق بالضغط على الرابط .. لطفا لا تنسى تقييم التطبيق"+" \n\n" + "https://play.google.com/store/apps/details?id=com.example.haja" + " \n\n");

            startActivity(Intent.createChooser(shareIntent, "اختر التطبيق للمشاركة:"));
        }
        catch(Exception ex)
        {
            ex.toString();
        }



    }
    /**
     * Adapter over the ListItem list: getItem returns the entry's title, getItemId returns the
     * position itself, and getView builds each row.
     */
    class MyCustomAdapter extends BaseAdapter {

        /**
         * This initial empty list is replaced by the constructor argument.
         */
        ArrayList<ListItem> Items = new ArrayList<ListItem>();



        MyCustomAdapter(ArrayList<ListItem> Items)

        {

            this.Items = Items;

        }


        @Override

        public int getCount() {

            return Items.size();

        }


        @Override

        public String getItem(int position)

        {

            return Items.get(position).Name;

        }


        @Override

        public long getItemId(int position)

        {

            return position;

        }


        @Override

        public View getView(final int position, View convertView, ViewGroup parent)

        {


            // A new row is inflated on every call and convertView is not reused; the lint warning
            // about that is suppressed here.
            @SuppressLint("ViewHolder") View rowView = getLayoutInflater().inflate(R.layout.row_item, null);



            TextView titleText = rowView.findViewById(R.id.text_list);

            TextView descText = rowView.findViewById(R.id.tsub);



            titleText.setText(Items.get(position).Name);

            // Each row also shows its page number in its own tsub view.
            descText.setText(Items.get(position).Desc);



            return rowView;

        }



    }
    /**
     * Opens the fixed page 34, which no list entry uses, through the same ad-then-navigate pattern
     * as a list tap.
     */
    public void sh(View view){
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest1 = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest1);
                Intent intent = new Intent(MainActivity.this, ContntActivity.class);
                int pageId = 34;
                intent.putExtra("v",pageId);
                startActivity(intent);
            }


        });

        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(MainActivity.this, ContntActivity.class);
            int pageId = 34;
            intent.putExtra("v",pageId);
            startActivity(intent);
        }
    }
    /**
     * Tries the store app's market: URI first and falls back to the http listing when no activity
     * can handle it.
     */
    public void rate(View view){
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());

        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }

    }
    /**
     * Opens About, behind the interstitial when one has loaded; the ad is reloaded after it
     * closes, as in the other handlers.
     */
    public void about(View view){
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest1 = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest1);


                Intent intent = new Intent(MainActivity.this,About.class);
                startActivity(intent);
            }
        });
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(MainActivity.this,About.class);
            startActivity(intent);
        }


    }



}
