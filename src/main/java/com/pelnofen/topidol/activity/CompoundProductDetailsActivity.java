/*
 * Shows the details of one synthesis (combining owned collectibles into a new one) and runs the
 * flow that submits it. The launcher passes a list bean through the Intent, and initViews copies
 * it into a placeholder so the header can render at once. init then builds the header lists and
 * calls loadData, whose two requests fill the details and the recent participants.
 * bindSynthesisInfo refreshes the adapters and calls updateSellState, which wires the bottom
 * button. For an open synthesis that button checks the selected materials, asks for confirmation,
 * opens the SMS dialog and then posts the synthesis with the collected order ids.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.adapter.CompoundMaterialsAdapter;
import com.pelnofen.topidol.adapter.CompoundProductDetalisShowAdapter;
import com.pelnofen.topidol.adapter.DescribeAdapter;
import com.pelnofen.topidol.adapter.TakePartUserAdapter;
import com.pelnofen.topidol.app.MyApplication;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.bean.BaseBean;
import com.pelnofen.topidol.bean.LatestTakeBean;
import com.pelnofen.topidol.bean.SynthesisInfoBean;
import com.pelnofen.topidol.bean.SynthesisListBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.ActivityCompoundProductDetailsBinding;
import com.pelnofen.topidol.databinding.LayoutCompoundProductDetailsActivityHeadBinding;
import com.pelnofen.topidol.pop.MaterialsCheckPop;
import com.pelnofen.topidol.pop.RecentlyUserPop;
import com.pelnofen.topidol.pop.ResultHintPop;
import com.pelnofen.topidol.view.DetailsModelView;
import com.pelnofen.topidol.view.PromptDialog;
import com.pelnofen.topidol.vm.DetailsVM;

import app.net.NetworkClient;
import app.net.ResultUtils;
import app.annotation.LayoutBinding;
import app.res.styleable.listener.ConfirmCallback;
import app.res.styleable.common.OnViewClickListener;
import app.res.styleable.dialog.SmsCodeDialog;
import app.util2.AppUtils;
import app.util2.CountdownTimer;
import app.util2.ToastUtil;
import app.util2.UrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 合成详情界面
 */
@LayoutBinding(R.layout.activity_compound_product_details)
public class CompoundProductDetailsActivity extends BaseActivity<ActivityCompoundProductDetailsBinding, DetailsVM> {
    /**
     * Launches the screen; the extra key "synthesis" must match the one read back with
     * getSerializableExtra in initViews.
     */
    public static void start(Context context, SynthesisListBean.DataBean.Synthesis synthesis) {
        Intent intent = new Intent(context, CompoundProductDetailsActivity.class);
        intent.putExtra("synthesis", synthesis);
        context.startActivity(intent);
    }

    //跨页面实体
    public SynthesisListBean.DataBean.Synthesis synthesis = new SynthesisListBean.DataBean.Synthesis();
    //头部详情
    public LayoutCompoundProductDetailsActivityHeadBinding headBinding;
    //合成详情数据
    public SynthesisInfoBean.DataBean synthesisInfo = new SynthesisInfoBean.DataBean();
    //详情图片列表数据源
    public List<String> pictureList;
    //详情适配器
    public DescribeAdapter describeAdapter;
    //合成材料适配器
    public CompoundProductDetalisShowAdapter materialAdapter;
    //最近参加人数据源
    public List<LatestTakeBean.DataBean> takePartUsers;
    /**
     * Holds every participant returned by the latest-take request (up to the page size of 20),
     * while takePartUsers keeps only the first three for the header row; the popup receives this
     * full list.
     */
    public List<LatestTakeBean.DataBean> allTakePartUsers;
    public TakePartUserAdapter takePartUserAdapter;
    //tittle背景的控制
    public int scrollOffset;
    /**
     * Records which background is applied so the scroll listener sets a color only when the
     * threshold is crossed, not on every scroll event.
     */
    public boolean isTitleBarDark;

    /**
     * Copied from the Intent bean in initViews and sent as the synthesis or subject id in every
     * request this screen makes.
     */
    public int synthesisId;

    /**
     * Shared with materialAdapter, so it is cleared and refilled in place in bindSynthesisInfo
     * rather than replaced.
     */
    public List<SynthesisInfoBean.DataBean.Material> materialList = new ArrayList<>();
    /**
     * Comma-separated order ids of the selected materials, rebuilt from "" on each tap of the
     * open-state button and read later when the SMS code is submitted.
     */
    public String orderIds;
    /**
     * Set just before configureSmsDialog runs, because the listeners and the countdown text all go
     * through this field.
     */
    public SmsCodeDialog smsDialog;

    /**
     * The lists must exist before the header is inflated and bound, and initHeader must create the
     * adapters before loadData starts, since both network callbacks write into those lists and
     * adapters.
     */
    public final void init() {
        pictureList = new ArrayList<>();
        allTakePartUsers = new ArrayList<>();
        View head = View.inflate(this, R.layout.layout_compound_product_details_activity_head, null);
        headBinding = DataBindingUtil.bind(head);
        // The header view goes into the view model's adapter as a header, so it scrolls with the
        // main list that the title-bar listener watches.
        viewModel.adapter.get().addHeaderView(head);
        initHeader();
        loadData();
    }

    /**
     * Sends two independent requests whose callbacks may arrive in either order; each updates only
     * its own data, and both are skipped when the result is not a success.
     */
    public final void loadData() {
        NetworkClient.request(NetworkClient.getApi().getSynthesisInfo(ResultUtils.toRequestBody(new HashMap<String, String>() {
            {
                // Sends an empty userId when nobody is logged in, so the details request still
                // works for guests.
                put("userId", UserManage.userBean != null ? UserManage.getUid() + "" : "");
                put("synthesisId", String.valueOf(synthesisId));
            }
        })), result -> {
            if (ResultUtils.isSuccess(result)) {
                synthesisInfo = result.getData();
                bindSynthesisInfo();
            }
        });
        NetworkClient.request(NetworkClient.getApi().getLatestTake(ResultUtils.toRequestBody(new HashMap<String, String>() {
            {
                put("subjectId", String.valueOf(synthesisId));
                put("pageIndex", String.valueOf(1));
                put("pageSize", String.valueOf(20));
            }
        })), result -> {
            if (ResultUtils.isSuccess(result)) {
                List<LatestTakeBean.DataBean> list = result.getData();
                // Replaces rather than appends, so calling loadData again after a successful
                // synthesis does not duplicate participants.
                allTakePartUsers.clear();
                allTakePartUsers.addAll(list);
                takePartUsers.clear();
                // Copies at most the first three entries; with 5 participants, indices 0 to 2 go
                // into the header row and all 5 stay in allTakePartUsers.
                for (int i = 0; i < allTakePartUsers.size(); i++) {
                    if (i < 3) {
                        takePartUsers.add(allTakePartUsers.get(i));
                    }
                }
                takePartUserAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Runs before any network data arrives, so it shows the placeholder built in initViews;
     * bindSynthesisInfo later writes the same three fields again from the server data.
     */
    public final void initHeader() {
        headBinding.limit.setText(synthesisInfo.getSynthesis().getTitle());
        headBinding.limitCount.setText(synthesisInfo.getSynthesis().getPublisherName());
        headBinding.brandName.setText(synthesisInfo.getSynthesis().getBrandName());
        // Routes taps on the model view by file type: type 4 opens the music player with cover,
        // name and author taken from params, type 3 only shows a toast, and any other type opens
        // the generic viewer with the "ext" param.
        headBinding.imageDetailsModel.setCallBack((fileUrl, fileType, params) -> {
            if (fileType == 4) {
                MusicPlayActivity.start(this, fileUrl, params.get("cover").toString(), params.get("musicName").toString(), params.get("author").toString());
            } else if (fileType == 3) {
                ToastUtil.show("购买后可体验！");
            } else {
                DetailsViewActivity.start(this, fileUrl, fileType, (String) params.get("ext"));
            }
        });
        initDescribeList();
        initMaterialList();
        initTakePartList();
    }

    /**
     * 合成图文展示列表
     */
    public final void initDescribeList() {
        // The describe list shares describeAdapter with pictureList, so filling pictureList in
        // bindSynthesisInfo and notifying the adapter is enough to show the images.
        headBinding.describeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        headBinding.describeRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        describeAdapter = new DescribeAdapter(pictureList);
        headBinding.describeRecyclerView.setAdapter(describeAdapter);
    }

    /**
     * Must run after init, because it attaches a listener to headBinding, which init creates.
     */
    public final void initListeners() {
        binding.returnImage.setOnClickListener(v -> onBackClick(v));
        binding.aboutText.setOnClickListener(v -> onBenefitsClick(v));
        binding.recyclerView.getmRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                // Uses the title bar's layout height as the threshold; with a height of 100,
                // scrolling 60 then 50 gives 110 and the bar turns tinted, and scrolling back 20
                // gives 90 and it turns transparent again.
                if (scrollOffset > binding.titleBar.getLayoutParams().height) {
                    if (isTitleBarDark) {
                        return;
                    }
                    binding.titleBar.setBackgroundColor(Color.parseColor("#CCDEE9F5"));
                    isTitleBarDark = true;
                } else {
                    if (!isTitleBarDark) {
                        return;
                    }
                    binding.titleBar.setBackgroundColor(Color.parseColor("#00ffffff"));
                    isTitleBarDark = false;
                }
            }
        });
        headBinding.recentlyUser.setOnClickListener(v -> showRecentlyUserPop(v));
    }

    private void showRecentlyUserPop(View view) {
        // Gives the popup the full participant list rather than the three shown in the header.
        RecentlyUserPop recentlyUserPop = new RecentlyUserPop(this, allTakePartUsers, synthesisId);
        recentlyUserPop.setTitleText("最近合成");
        recentlyUserPop.showPopupWindow();
    }

    /**
     * 最近参加用户列表
     */
    public final void initTakePartList() {
        // Creates the list that takePartUserAdapter wraps; loadData clears and refills this same
        // instance, so it must not be replaced later or the adapter would lose it.
        takePartUsers = new ArrayList<>();
        headBinding.takePartUser.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the first gets a negative left offset of 15 pixels, so the
                // avatars overlap in the horizontal row.
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -15;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        headBinding.takePartUser.setLayoutManager(linearLayoutManager);
        takePartUserAdapter = new TakePartUserAdapter(takePartUsers);
        headBinding.takePartUser.setAdapter(takePartUserAdapter);
    }

    /**
     * 合成所需展示列表
     */
    public final void initMaterialList() {
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(RecyclerView.VERTICAL);
        headBinding.showListRecyclerView.setLayoutManager(layout);
        materialAdapter = new CompoundProductDetalisShowAdapter(materialList);
        headBinding.showListRecyclerView.setAdapter(materialAdapter);
        materialAdapter.setListener(new CompoundProductDetalisShowAdapter.OnMaterialClickListener() {
            @Override
            public void onMaterialClick(View v, int position) {
                Log.d("CompoundProduct", "detalisList click");
                //打开材料数据查看或选择 pop
                if (synthesisInfo.getSynthesisMaterialList().get(position).getHaveCount() == 0) {
                    ToastUtil.show("无可选择的材料");
                    return;
                }
                // The popup works on the material's own haveList, so selections it makes are
                // stored on the same Have objects that the bottom button later scans with
                // isComSelected.
                MaterialsCheckPop materialsPop = new MaterialsCheckPop(CompoundProductDetailsActivity.this, synthesisInfo.getSynthesisMaterialList().get(position).getHaveList(), synthesisInfo.getSynthesisMaterialList().get(position).getNeedCount(), synthesisId, synthesisInfo.getSynthesisMaterialList().get(position).getProductName());
                materialsPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //恢复选择
                        materialsPop.restoreSelection();
                    }
                });
                materialsPop.setAdapterListener(new CompoundMaterialsAdapter.OnCheckChangedListener() {
                    @Override
                    public void onCheckChanged(boolean status, int index) {
                        Log.d("CompoundProduct", "data : " + synthesisInfo.getSynthesisMaterialList().get(position).getHaveList().get(index).isSelected() + "=== button : " + status);
                    }
                });
                materialsPop.setSelectionListener(new MaterialsCheckPop.SelectionListener() {
                    @Override
                    public void onConfirm(List<SynthesisInfoBean.DataBean.Material.Have> list) {
                        // Confirming refreshes the material rows so they show the new selection;
                        // the returned list itself is not used here.
                        materialAdapter.notifyDataSetChanged();
                    }});
                materialsPop.showPopupWindow();
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onBenefitsClick(View view) {
        WebDetailsActivity.start(this, "https://h5.collectibles.example/benefits.html");
    }

    /**
     * Called only from the successful details callback, and therefore also again after each
     * successful synthesis submission, because that reloads the data.
     */
    public final void bindSynthesisInfo() {
        pictureList.clear();
        // Rebuilds the picture list from the comma-separated pictures field, replacing the
        // previous images instead of appending to them.
        pictureList.addAll(AppUtils.splitComma(synthesisInfo.getSynthesis().getPictures()));
        //关联材料列表
        materialList.clear();
        materialList.addAll(synthesisInfo.getSynthesisMaterialList());
        //基础数据
        headBinding.limit.setText(synthesisInfo.getSynthesis().getTitle());
        headBinding.limitCount.setText(synthesisInfo.getSynthesis().getPublisherName());
        headBinding.brandName.setText(synthesisInfo.getSynthesis().getBrandName());
        if (synthesisInfo != null) {
            Log.d("CompoundProduct", "materialList : " + (synthesisInfo.getSynthesisMaterialList() != null ? synthesisInfo.getSynthesisMaterialList().size() + "" : "0"));
            Log.d("CompoundProduct", "detalisShowAdapter : " + (materialAdapter.getData() != null ? materialAdapter.getData().size() + "" : "0"));
        }
        describeAdapter.notifyDataSetChanged();
        materialAdapter.notifyDataSetChanged();
        // The model view receives data only when the synthesis has at least one material; with an
        // empty list the header keeps whatever it showed before.
        if (synthesisInfo.getSynthesisMaterialList().size() > 0) {
            headBinding.imageDetailsModel.setData(UrlUtil.buildModelData(synthesisInfo.getSynthesis()));
        }

        // Runs last, so the button handler it installs reads the synthesisInfo that was just
        // bound.
        updateSellState(synthesisInfo.getSynthesis().getSellState());

    }

    /**
     * 更新销售状态，显示按钮
     *
     * @param sellState 销售状态
     */
    public final void updateSellState(int sellState) {
        // Cases 1, 3 and 4 fall through to the shared tail that makes the bottom bar plain and not
        // clickable, case 2 returns early to keep it clickable, and any other value returns before
        // the tail, leaving the bar unchanged.
        switch (sellState) {
            case 1://未开始
                binding.participationText.setVisibility(View.GONE);
                binding.mbtText.setText("未开始");
                binding.mbtText.setTextColor(Color.parseColor("#EB5C20"));
                break;
            case 2://开始
                binding.participationText.setVisibility(View.VISIBLE);
                binding.participationText.setText("已有" + synthesisInfo.getSynthesis().getAlreadyTake() + "人参加");
                binding.mbtText.setText("立即合成");
                binding.bottomLayout.setBackgroundResource(R.drawable.shape_button_bg);
                binding.bottomLayout.setClickable(true);
                binding.bottomLayout.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        if (UserManage.isLogin()) {
                            orderIds = "";
                            // A tap only counts as enough material when every material has exactly
                            // needCount selected entries; an empty or null material list goes
                            // straight to the "not enough materials" toast.
                            if (synthesisInfo.getSynthesisMaterialList() != null && synthesisInfo.getSynthesisMaterialList().size() >= 1) {
                                boolean allSelected = true;
                                for (SynthesisInfoBean.DataBean.Material material : synthesisInfo.getSynthesisMaterialList()) {
                                    int needCount = material.getNeedCount();
                                    int selectedCount = 0;
                                    // Appends the order id of each selected entry; for example, a
                                    // first material with ids 7 and 9 selected and a second with
                                    // id 12 selected gives "7,9,12".
                                    for (SynthesisInfoBean.DataBean.Material.Have have : material.getHaveList()) {
                                        if (have.isComSelected()) {
                                            selectedCount++;
                                            if (orderIds.isEmpty()) {
                                                orderIds += String.valueOf(have.getOrderId());
                                            } else {
                                                orderIds += ",";
                                                orderIds += String.valueOf(have.getOrderId());
                                            }
                                        }
                                    }
                                    // Stops at the first material whose selected count differs
                                    // from its need count, whether there are too few or too many,
                                    // and then shows the not-enough toast.
                                    if (needCount != selectedCount) {
                                        allSelected = false;
                                        break;
                                    }
                                }
                                if (allSelected) {
                                    //提示合成确认pop
                                    PromptDialog promptDialog = new PromptDialog(CompoundProductDetailsActivity.this, "确认合成藏品？", "被消耗的数字藏品将被锁定，仅供查看，无法进行任何其他操作");
                                    promptDialog.setOutSideTouchable(false);
                                    promptDialog.setOutSideDismiss(false);
                                    promptDialog.setConfirmCallback(() -> {
                                        //显示验证码弹窗
                                        String text = "验证码已发送至" + AppUtils.maskPhoneNumber(UserManage.getMobile());
                                        // Assigns the field and the local variable together,
                                        // because configureSmsDialog, updateCountdown and the
                                        // submit callback all use smsDialog.
                                        SmsCodeDialog dialog = smsDialog = new SmsCodeDialog(CompoundProductDetailsActivity.this, "输入验证码", text);
                                        configureSmsDialog(dialog);
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.show();
                                        boolean countdownRunning = CountdownTimer.isRunning();
                                        TextView textView = dialog.getCodeButton();
                                        // When no countdown is running, a programmatic click sends
                                        // a code at once through sendVerificationCode; while one
                                        // is running, the button stays disabled until
                                        // updateCountdown re-enables it at zero.
                                        if (!countdownRunning) {
                                            textView.performClick();
                                        } else {
                                            textView.setClickable(false);
                                        }
                                    });
                                    return;
                                }
                            }
                            Toast.makeText(CompoundProductDetailsActivity.this.getBaseContext(), "没有足够的合成材料", Toast.LENGTH_LONG).show();
                        } else {
                            ToastUtil.show("暂未登陆，请先登陆");
                            LoginActivity.start(CompoundProductDetailsActivity.this);
                        }
                    }
                });
                return;
            case 3://已结束
                binding.participationText.setVisibility(View.GONE);
                binding.mbtText.setText("已结束");
                binding.mbtText.setTextColor(Color.parseColor("#ffffffff"));
                break;
            case 4://合成中
                binding.participationText.setVisibility(View.GONE);
                binding.mbtText.setText("您有一个藏品正在合成中…");
                break;
            default:
                return;
        }
        binding.bottomLayout.setBackgroundResource(R.drawable.shape_button_rice_white_bg);
        binding.bottomLayout.setClickable(false);
    }

    public final void configureSmsDialog(SmsCodeDialog dialog) {
        // Hides the soft keyboard whenever the dialog closes, including the dismiss that follows a
        // successful submit.
        smsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // If getCodeInput() returns null, the call below throws a NullPointerException,
                // which is caught and printed, so dismissing never crashes here.
                try {
                    if (smsDialog != null) {
                        if (smsDialog.getCodeInput() != null) {
                            smsDialog.getCodeInput().clearFocus();
                        }
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(smsDialog.getCodeInput().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        smsDialog.setOnGetCodeClickListener(v -> sendVerificationCode(v));
        smsDialog.setOnSubmitListener(new ConfirmCallback() {
            @Override
            public void confirm() {//提交

                //隐藏键盘
                try {
                    if (smsDialog != null) {
                        if (smsDialog.getCodeInput() != null) {
                            smsDialog.getCodeInput().clearFocus();
                        }
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(smsDialog.getCodeInput().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Sends the orderIds built on the last button tap, together with the trimmed code
                // typed into the dialog passed in as a parameter.
                NetworkClient.request(NetworkClient.getApi().saveSynthesis(ResultUtils.toRequestBody(new HashMap<String, String>() {
                    {
                        put("synthesisId", synthesisId + "");
                        put("userId", UserManage.getUid() + "");
                        put("orderIds", orderIds);
                        put("smsCode", dialog.getCodeInput().getText().toString().trim());
                    }
                })), (BaseBean resultData) -> {

                    // Only on success is the dialog closed, a non-dismissable result popup shown,
                    // and the data reloaded; the reload refreshes the participants, the materials
                    // and the button state.
                    if (ResultUtils.isSuccess(resultData)) {
                        ToastUtil.show(resultData.getMsg());
                        smsDialog.dismiss();
                        BasePopupWindow resultHintPop = new ResultHintPop(CompoundProductDetailsActivity.this);
                        resultHintPop.setOutSideTouchable(false);
                        resultHintPop.setOutSideDismiss(false);
                        resultHintPop.showPopupWindow();
                        loadData();
                    }
                });
            }
        });
        dialog.setOnAgreeListener(new ConfirmCallback() {
            @Override
            public void confirm() {

            }
        });
        dialog.setOnDisagreeListener(new ConfirmCallback() {
            @Override
            public void confirm() {

            }
        });
    }

    private void sendVerificationCode(View v) {
        // Only a trimmed mobile number of exactly 11 characters triggers a send; any other length
        // shows the re-enter-number toast and leaves the button clickable.
        if (UserManage.getMobile().trim().length() == 11) {
            v.setClickable(false);
            boolean countdownRunning = CountdownTimer.isRunning();
            // Starts the 60-second timer only if none is running, so reopening the dialog
            // mid-countdown does not restart it, while the SMS request below is sent either way.
            if (!countdownRunning) {
                int totalTime = 60;
                CountdownTimer.startTimer(totalTime, remainingTime -> {
                    updateCountdown(remainingTime);
                });
            }
            //验证码
            NetworkClient.request(NetworkClient.getApi().sendSms(ResultUtils.toRequestBody(new HashMap<String, String>() {
                {
                    put("type", "2");
                    put("mobile", UserManage.getMobile().trim());
                }
            })), result -> {
                if (ResultUtils.isSuccess(result)) {
                    ToastUtil.show("获取验证码成功");
                }
            });
        } else {
            ToastUtil.show("请正确输入手机号");
        }
    }

    /**
     * Each tick rebuilds the label and colors the digits apart from the suffix; with 45 remaining,
     * the text "45秒后重新获取" has characters 0–1 in one color and the rest in another.
     */
    private void updateCountdown(int remainingTime) {
        String countdownText = remainingTime + "秒后重新获取";
        SpannableString spannableString = new SpannableString(countdownText);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EB5C20")), 0, ("" + remainingTime).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), ("" + remainingTime).length(), countdownText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        smsDialog.getCodeButton().setText(spannableString);
        // At zero the spanned text is replaced with a plain label and the button is made clickable
        // again, the only place this file re-enables it after a send.
        if (remainingTime == 0) {
            smsDialog.getCodeButton().setText("重新获取");
            smsDialog.getCodeButton().setTextColor(Color.parseColor("#EB5C20"));
            smsDialog.getCodeButton().setClickable(true);
        }
    }

    @Override
    public void initViews() {
        // The Intent bean must carry the extra written by start; only id, picture url, publisher
        // and title are copied into the placeholder, so the brand name stays as the placeholder's
        // default until the details arrive.
        synthesis = (SynthesisListBean.DataBean.Synthesis) getIntent().getSerializableExtra("synthesis");
        synthesisId = synthesis.getSynthesisId();
        SynthesisInfoBean.DataBean.Synthesis headerSynthesis = new SynthesisInfoBean.DataBean.Synthesis();
        headerSynthesis.setPicUrl(synthesis.getPicUrl());
        headerSynthesis.setPublisherName(synthesis.getPublisherName());
        headerSynthesis.setTitle(synthesis.getTitle());
        headerSynthesis.setSynthesisId(synthesis.getSynthesisId());
        synthesisInfo.setSynthesis(headerSynthesis);
        // init comes before initListeners because the listeners attach to headBinding views that
        // init creates.
        init();
        initListeners();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        //noinspection ConstantConditions
        MyApplication.attachGroup(headBinding.imageDetailsModel.getLayoutForUnity());
    }

    @Override
    public void onStop() {
        super.onStop();
        //noinspection ConstantConditions
        MyApplication.detachGroup(headBinding.imageDetailsModel.getLayoutForUnity());

    }


    @Override
    public void onPause() {
        super.onPause();
        // The hooks are set up on pause and released on resume, the reverse of the attach and
        // detach pairing in onStart and onStop.
        MyApplication.initHooks();
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.releaseHooks();
    }
}
