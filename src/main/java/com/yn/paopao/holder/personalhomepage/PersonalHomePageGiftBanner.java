/*
 * Renders the "received gifts" section of another user's home page as one MultiType list item.
 * onCreateViewHolder inflates the item layout, and the holder binds its views. Each bind then runs
 * assign, which shows the total count, builds a horizontal gift list and handles taps on head and
 * tail gifts. The user passed to the constructor supplies the id and avatar that those taps use,
 * and the inner holder reads it directly from the enclosing binder.
 */
package com.yn.paopao.holder.personalhomepage;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.paopao.R;
import com.yn.paopao.activity.ReceivedGiftActivity;
import com.yn.paopao.adapter.personalhomepage.PersonalHomePageGiftAdapter;
import com.yn.paopao.model.gift.Gift;
import com.yn.paopao.model.gift.ReceivedGiftModel;
import com.yn.paopao.model.userinfo.UserInfo;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 类名: 他人主页-收到的礼物
 */
public class PersonalHomePageGiftBanner extends ItemViewBinder<ReceivedGiftModel, PersonalHomePageGiftBanner.ViewHolder> {

    /**
     * This is the page owner whose id and avatar every holder of this binder uses on a tap; it is
     * set once in the constructor.
     */
    private UserInfo personalHomePage;

    public PersonalHomePageGiftBanner(UserInfo personalHomePage) {
        this.personalHomePage = personalHomePage;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_personal_receiced_gift, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ReceivedGiftModel item) {
        holder.assign(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.rl_gift)
        RecyclerView rlGift;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


        public void assign(ReceivedGiftModel item) {
            // A new layout manager and adapter are built on every bind, so a recycled holder shows
            // only the current item's gifts.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlGift.setLayoutManager(layoutManager);
            // Shows the total in brackets; for example, a total of 12 is shown as "(12)".
            tvNumber.setText("("+item.getTotal_count() +")");
            PersonalHomePageGiftAdapter adapter = new PersonalHomePageGiftAdapter(itemView.getContext(), item.getReceive());
            adapter.setOnItemClickCallBack(o -> {
                // The callback assumes the adapter hands back Gift objects; any other type fails
                // this cast.
                Gift gift = (Gift) o;
                StatisticsPresenter.getInstance().addClick("120-6", "0", null, null, "他人主页-前往赠送礼物");
                // A head gift opens a chat with the page owner, or the login dialog if no one is
                // logged in. A tail gift opens the received-gift list for the owner. Any other
                // gift only records the click.
                if(gift.isHead()){
                    if(UserManager.getInstance().isLogin())
                        IntentUtils.startChatActivity(itemView.getContext(), personalHomePage.getId(), personalHomePage.getAvatar(),true);
                    else {
                        LoginFragmentDialog.show();
                    }

                }else
                    if (gift.isTail()){
                    IntentUtils.startActivity(itemView.getContext(), ReceivedGiftActivity.class, personalHomePage.getId());
                }

            });
            rlGift.setAdapter(adapter);
        }
    }
}
