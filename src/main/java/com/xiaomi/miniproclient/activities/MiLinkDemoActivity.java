/*
 * Test screen for the MiLink channel. Each request is a PacketData carrying a serialized
 * Login.LoginReq protobuf, sent through the MiLinkManager singleton with a ResponseListener. One
 * button sends a single request and shows either success or the failure code and message. Another
 * fires 100 requests at once and, after all 100 callbacks arrive, shows the elapsed time and
 * running totals across bursts. A third shows the connection state. Text updates go through
 * runOnUiThread, and the per-burst counter is guarded by lock.
 */
package com.xiaomi.miniproclient.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mi.milink.sdk.aidl.PacketData;
import com.mi.milink.sdk.session.common.ResponseListener;
import com.xiaomi.miniproclient.R;
import com.xiaomi.miniproclient.manager.MiLinkManager;
import com.xiaomi.miniproclient.protocal.Login;
import com.xiaomi.miniproclient.utils.LogUtils;

import java.util.Date;

public class MiLinkDemoActivity extends AppCompatActivity {
    private MiLinkManager mMiLinkManager;
    private PacketData mPacketData;
    private TextView mTextView;
    private Button mBtn1;
    private Button mBtn2;
    private Button mBtn100;
    /**
     * Callbacks received for the current burst; it is reset to 0 on each 100-request tap and
     * incremented under lock.
     */
    private int mRspCount = 0;
    /**
     * Number of bursts started; it scales the total request count and divides the summed time into
     * an average.
     */
    private int mClick100Count = 0;
    /**
     * Successes across all bursts so far, not only the current one.
     */
    private int mClick100Success = 0;
    /**
     * Sum of per-burst elapsed milliseconds, added on the UI thread when a burst completes.
     */
    private Long mClick100SumTime = 0L;
    private Object lock = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mi_link_demo);

        mBtn1 = findViewById(R.id.btn1);
        mBtn100 = findViewById(R.id.btn100);
        mTextView = findViewById(R.id.tv);


        mBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the wall-clock start so it can be matched against the end-time log in
                // either callback.
                Log.e( "doPostData: dataJson" , "doPostData: dataJson startTime: " + System.currentTimeMillis());
                mTextView.setText("");
                MiLinkManager.getInstance().sendAsyncResponse(getPacketData(), new ResponseListener() {
                    @Override
                    public void onDataSendSuccess(int code, PacketData packetData) {
                        LogUtils.i("onDataSendSuccess");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mTextView.setText("onDataSendSuccess");
                                SystemClock.elapsedRealtime();
                            }
                        });
                        Log.e( "doPostData: dataJson" , "doPostData: dataJson endTime success: " + System.currentTimeMillis());
                    }

                    @Override
                    public void onDataSendFailed(int code, String error) {
                        LogUtils.i("onDataSendFailed");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mTextView.setText("onDataSendFailed" + " i == " + code + " s == " + error);
                            }
                        });
                        Log.e( "doPostData: dataJson" , " doPostData: dataJson endTime failed: " + System.currentTimeMillis());
                    }
                });
            }
        });

        mBtn100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e( "doPostData: dataJson" , "doPostData: dataJson startTime: " + System.currentTimeMillis());
                mTextView.setText("");
                mRspCount = 0;
                mClick100Count++;
                // Captured once per burst and shared by all 100 listeners, so the reported cost
                // runs from the tap to the last callback.
                final Long beginTime = new Date().getTime();
                for (int i = 0; i < 100; i++) {
                    MiLinkManager.getInstance().sendAsyncResponse(getPacketData(), new ResponseListener() {
                        @Override
                        public void onDataSendSuccess(int code, PacketData packetData) {
                            LogUtils.i("onDataSendSuccess");
                            mClick100Success++;
                            set100RspText(beginTime);
                        }
                        @Override
                        public void onDataSendFailed(int code, String error) {
                            LogUtils.i("onDataSendFailed");
                            set100RspText(beginTime);
                        }
                    });
                }
            }
        });

        mBtn2 = findViewById(R.id.btn2);

        mBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the state synchronously; no request is sent.
                mTextView.setText("链接状态： " + MiLinkManager.getInstance().getMiLinkConnectState());
            }
        });

    }

    private void set100RspText(final long beginTime) {
        synchronized (lock) {
            // Successes and failures both count, so a burst that has errors still reaches the
            // report.
            mRspCount++;
            // Only the 100th callback triggers the report. For example, after two bursts costing
            // 300 ms and 500 ms, the text shows 200 total requests, a sum of 800 and an average of
            // 800 / 2 = 400, using integer division.
            if (mRspCount == 100) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Long cost = (new Date()).getTime() - beginTime;
                        mClick100SumTime += cost;
                        mTextView.setText("100次请求， " + "\n响应时间： " + cost  + "， " + "\n总请求次数： " + mClick100Count * 100 + "， "+ "\n响应成功次数： " + mClick100Success + "， " + "\n总请求响应时间： " + String.valueOf(mClick100SumTime) + "， " + "\n平均响应时间： " + mClick100SumTime / mClick100Count );
                    }
                });
            }
        }
    }

    private PacketData getPacketData() {
        // A new packet is built on every call, including each of the 100 in a burst. mPacketData
        // holds only the latest one.
        mPacketData = new PacketData();//数据包
        // Every packet uses sequence number 1.
        mPacketData.setSeqNo(1);//包的序列号
        mPacketData.setResponseSize(1000 * 10000);//返回包数据体大小
        //请求的名字空间
        mPacketData.setCommand("aphrodite.account.login");

        //生成proto buffer的消息
        Login.LoginReq.Builder coreBuilder = Login.LoginReq.newBuilder();
        coreBuilder.setAppid(23333);//appid
        coreBuilder.setAccountType(6);
        // The protobuf body is built from fixed field values and then serialized to bytes as the
        // packet payload.
        Login.LoginReq coreReq = coreBuilder.build();

        //消息放置到PacketData中
        mPacketData.setData(coreReq.toByteArray());

        return mPacketData;
    }
}
