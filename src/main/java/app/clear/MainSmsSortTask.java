/*
 * Sorts the SMS screen's messages into category lists using keywords in the body and the sender
 * address. When smsFlow is non-empty, its entries are first added to allSms, then every allSms
 * entry whose id matches one of them is removed before sorting. Otherwise allSms is sorted as it
 * is. Each message visited by a sorting loop is added to exactly one of codeList, telecomList,
 * bankList, expressList, cnList, serviceList or otherList.
 */
package app.clear;

import android.util.Log;

import com.bumptech.glide.CoroutineResultKt;
import com.zalvenor.kreplacement.entity.SmsDataBean;
import com.zalvenor.kreplacement.ui.clear.MainSmsClearActivity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

//MainSmsClearActivity
public final class MainSmsSortTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainSmsClearActivity activity;

    public MainSmsSortTask(MainSmsClearActivity mainSmsClearActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainSmsClearActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainSmsSortTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainSmsSortTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultKt.throwOnFailure(obj);
        if (!((List) this.activity.smsFlow.getValue()).isEmpty()) {
            try {
                // Removing inside the for-each below works because allSms is a
                // CopyOnWriteArrayList, walked as the snapshot taken when the loop began.
                this.activity.getAllSms().addAll((List) this.activity.smsFlow.getValue());
                for (SmsDataBean smsDataBean : (CopyOnWriteArrayList<SmsDataBean>) this.activity.allSms) {
                    for (SmsDataBean smsDataBean2 : (List<SmsDataBean>) this.activity.smsFlow.getValue()) {
                        // Every allSms entry whose id equals the id of any smsFlow entry is
                        // removed, including the entries just added from the flow.
                        if (Intrinsics.areEqual(smsDataBean.getId(), smsDataBean2.getId())) {
                            this.activity.allSms.remove(smsDataBean);
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while merging is only logged, and sorting still runs on whatever
                // allSms holds then.
                Log.e("TAG", "error=" + e.getMessage());
            }
            for (SmsDataBean smsDataBean3 : (CopyOnWriteArrayList<SmsDataBean>) this.activity.allSms) {
                // Checks run in a fixed order, case-sensitively, and the first match wins: a body
                // holding both the code keyword and the bank keyword goes to codeList only.
                if (StringsKt.contains(smsDataBean3.getBody(), "验证码", false)) {
                    this.activity.codeList.add(smsDataBean3);
                } else if (StringsKt.contains(smsDataBean3.getBody(), "移动", false) || StringsKt.contains(smsDataBean3.getBody(), "电信", false) || StringsKt.contains(smsDataBean3.getBody(), "联通", false)) {
                    // Any one of the three carrier names sends the message to telecomList.
                    this.activity.telecomList.add(smsDataBean3);
                } else if (StringsKt.contains(smsDataBean3.getBody(), "银行", false)) {
                    this.activity.bankList.add(smsDataBean3);
                } else if (StringsKt.contains(smsDataBean3.getBody(), "快递", false)) {
                    this.activity.expressList.add(smsDataBean3);
                } else if (StringsKt.contains(smsDataBean3.getBody(), "+86", false)) {
                    // "+86" is matched anywhere in the body, not in the sender address.
                    this.activity.cnList.add(smsDataBean3);
                } else {
                    // Only messages matching no body keyword reach the address test: an address
                    // starting with "106" goes to serviceList, and every other address goes to
                    // otherList.
                    String address = smsDataBean3.getAddress();
                    if (StringsKt.startsWith(address, "106", false)) {
                        this.activity.serviceList.add(smsDataBean3);
                    } else {
                        this.activity.otherList.add(smsDataBean3);
                    }
                }
            }
            // Returns here, so the plain sort below only runs when smsFlow is empty.
            return Unit.INSTANCE;
        }
        // Same keyword order as above, applied to allSms without any merging.
        for (SmsDataBean smsDataBean4 : (CopyOnWriteArrayList<SmsDataBean>) this.activity.allSms) {
            if (StringsKt.contains(smsDataBean4.getBody(), "验证码", false)) {
                this.activity.codeList.add(smsDataBean4);
            } else if (StringsKt.contains(smsDataBean4.getBody(), "移动", false) || StringsKt.contains(smsDataBean4.getBody(), "电信", false) || StringsKt.contains(smsDataBean4.getBody(), "联通", false)) {
                this.activity.telecomList.add(smsDataBean4);
            } else if (StringsKt.contains(smsDataBean4.getBody(), "银行", false)) {
                this.activity.bankList.add(smsDataBean4);
            } else if (StringsKt.contains(smsDataBean4.getBody(), "快递", false)) {
                this.activity.expressList.add(smsDataBean4);
            } else if (StringsKt.contains(smsDataBean4.getBody(), "+86", false)) {
                this.activity.cnList.add(smsDataBean4);
            } else {
                String address2 = smsDataBean4.getAddress();
                if (StringsKt.startsWith(address2, "106", false)) {
                    this.activity.serviceList.add(smsDataBean4);
                } else {
                    this.activity.otherList.add(smsDataBean4);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
