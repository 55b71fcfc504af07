/*
 * Builds the ViewModel for each screen on behalf of a ViewModelProvider, and hands every one of
 * them the same Application and the same Repository. One factory per process is created lazily by
 * getInstance, which takes the Application from its first caller and the Repository from
 * Injection.provideDemoRepository(); both are then fixed for the life of that factory. When a
 * provider needs a ViewModel it calls create with the requested class, which walks a fixed chain
 * of class checks and constructs the first type that matches. destroyInstance drops the cached
 * factory, so the next getInstance call builds a new one and asks Injection for a repository
 * again.
 */
package com.jalsatra.flank.expand;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.flank.api.Injection;
import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.ui.MianViewModel;
import com.jalsatra.flank.ui.dynamic.DynamicViewModel;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoViewModel;
import com.jalsatra.flank.ui.dynamic.list.DynamicListViewModel;
import com.jalsatra.flank.ui.dynamic.message.MessageDynamicViewModel;
import com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicViewModel;
import com.jalsatra.flank.ui.dynamic.submit.search.SearchLocationInfoViewModel;
import com.jalsatra.flank.ui.home.HomeViewModel;
import com.jalsatra.flank.ui.home.dynamic.TaDynamicViewModel;
import com.jalsatra.flank.ui.home.info.HomeInfoViewModel;
import com.jalsatra.flank.ui.home.info.report.ReportViewModel;
import com.jalsatra.flank.ui.home.photomanager.PhotosManagerViewModel;
import com.jalsatra.flank.ui.home.photomanager.multiple.MultipleViewModel;
import com.jalsatra.flank.ui.home.photomanager.viewphotos.ViewPhotosViewModel;
import com.jalsatra.flank.ui.home.young.YoungViewModel;
import com.jalsatra.flank.ui.message.MessageViewModel;
import com.jalsatra.flank.ui.message.ask.AskMessageViewModel;
import com.jalsatra.flank.ui.message.ask.view.AskViewPhotosViewModel;
import com.jalsatra.flank.ui.message.chat.ChatListViewModel;
import com.jalsatra.flank.ui.message.chat.ChatViewModel;
import com.jalsatra.flank.ui.message.comment.CommentMessageViewModel;
import com.jalsatra.flank.ui.message.like.LikeMessageViewModel;
import com.jalsatra.flank.ui.message.setting.SettingMessageViewModel;
import com.jalsatra.flank.ui.message.sys.SysMessageViewModel;
import com.jalsatra.flank.ui.message.system.SystemMessageViewModel;
import com.jalsatra.flank.ui.message.wallet.WalletMessageViewModel;
import com.jalsatra.flank.ui.myself.MySelfViewModel;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFaMaleViewModel;
import com.jalsatra.flank.ui.myself.authentication.male.AuthenticationMaleViewModel;
import com.jalsatra.flank.ui.myself.authentication.male.manager.AuthManagerFaceViewModel;
import com.jalsatra.flank.ui.myself.authentication.male.manager.AuthManagerViewModel;
import com.jalsatra.flank.ui.myself.blacklist.BlackListViewModel;
import com.jalsatra.flank.ui.myself.dynamic.DynamicManagerViewModel;
import com.jalsatra.flank.ui.myself.friend.FriendVeiwModel;
import com.jalsatra.flank.ui.myself.info.UserInfoViewModel;
import com.jalsatra.flank.ui.myself.invitation.InvitationFriendViewModel;
import com.jalsatra.flank.ui.myself.invitation.rules.InvitationFriendRulesModel;
import com.jalsatra.flank.ui.myself.like.LikeViewModel;
import com.jalsatra.flank.ui.myself.like.list.LikeListViewModel;
import com.jalsatra.flank.ui.myself.managerphone.ManagerPhoneViewModel;
import com.jalsatra.flank.ui.myself.managerphone.destroy.DestroyPhotoViewModel;
import com.jalsatra.flank.ui.myself.see.SeeViewModel;
import com.jalsatra.flank.ui.myself.see.list.SeeListViewModel;
import com.jalsatra.flank.ui.myself.setting.SettingViewModel;
import com.jalsatra.flank.ui.myself.setting.about.AboutViewModel;
import com.jalsatra.flank.ui.myself.setting.about.view.WebViewModel;
import com.jalsatra.flank.ui.myself.setting.account.AccountViewModel;
import com.jalsatra.flank.ui.myself.setting.account.changelogin.ChangeLoginViewModel;
import com.jalsatra.flank.ui.myself.setting.account.changephone.ChangePhoneViewModel;
import com.jalsatra.flank.ui.myself.setting.account.pay.PayPwdVeiwModel;
import com.jalsatra.flank.ui.myself.setting.feedback.FeedbackViewModel;
import com.jalsatra.flank.ui.myself.setting.privacy.PrivacyViewModel;
import com.jalsatra.flank.ui.myself.vip.VipBottomViewModel;
import com.jalsatra.flank.ui.myself.vip.VipManagerViewModel;
import com.jalsatra.flank.ui.myself.wallet.WalletViewModel;
import com.jalsatra.flank.ui.myself.wallet.billingrecords.BillingRecordsViewModel;
import com.jalsatra.flank.ui.myself.wallet.billingrecords.records.RecordsViewModel;
import com.jalsatra.flank.ui.myself.wallet.earnings.EarningsViewModel;
import com.jalsatra.flank.ui.myself.wallet.topup.TopUpViewModel;
import com.jalsatra.flank.ui.myself.wallet.withdraw.WithdrawViewModel;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.WithdrawManagerViewModel;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.ali.BindAliViewModel;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.bank.BindBankViewModel;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.wechat.BindWechatViewModel;
import com.jalsatra.flank.ui.start.StartViewModel;
import com.jalsatra.flank.ui.start.avator.AvatorViewModel;
import com.jalsatra.flank.ui.start.binding.BindingViewModel;
import com.jalsatra.flank.ui.start.birthday.BirthdayViewModel;
import com.jalsatra.flank.ui.start.forgetpwd.ForEditPwdViewModel;
import com.jalsatra.flank.ui.start.forgetpwd.ForGetPwdViewModel;
import com.jalsatra.flank.ui.start.guide.GuideViewModel;
import com.jalsatra.flank.ui.start.information.InformationViewModel;
import com.jalsatra.flank.ui.start.information.category.CategoryViewModel;
import com.jalsatra.flank.ui.start.information.city.CityViewModel;
import com.jalsatra.flank.ui.start.invitecode.InviteCodeViewModel;
import com.jalsatra.flank.ui.start.invitecode.ask.AskInviteCodeViewModel;
import com.jalsatra.flank.ui.start.login.LoginCodeViewModel;
import com.jalsatra.flank.ui.start.login.LoginViewModel;
import com.jalsatra.flank.ui.start.newcode.InviteNewCodeViewModel;
import com.jalsatra.flank.ui.start.nick.NickViewModel;
import com.jalsatra.flank.ui.start.register.RegisterViewModel;
import com.jalsatra.flank.ui.start.select.SelectViewModel;
import com.jalsatra.flank.ui.start.sex.SexViewModel;

/**
 * Extends NewInstanceFactory only to override create; the inherited no-argument construction is
 * never reached for the listed classes. ViewModelProvider calls create only when its
 * ViewModelStore has no instance under the requested key, so each listed ViewModel is built at
 * most once per store and key. After that, the stored instance is returned without coming back
 * here.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Cached singleton, read outside the lock in getInstance. volatile makes a write from one
     * thread visible to others, and it stops a thread from seeing a reference to a factory whose
     * final fields are not yet assigned during double-checked locking.
     */
    private static volatile AppViewModelFactory INSTANCE;

    /**
     * The application argument is used only by the call that creates the factory. Later calls
     * return the cached instance and ignore their argument. For example, if an Activity first
     * calls getInstance(appA) and a Fragment later calls getInstance(appB), both receive a factory
     * holding appA, until destroyInstance clears it.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // This first check runs without the lock, so calls after creation return at once without
        // synchronizing.
        if (INSTANCE == null) {
            // Locking on the class object means two threads that both saw null at the first check
            // cannot each construct a factory.
            synchronized (AppViewModelFactory.class) {
                // This second check is needed because another thread may have created the instance
                // while this one waited for the lock. Without it, the second thread would
                // overwrite INSTANCE with a second factory holding its own Repository.
                if (INSTANCE == null) {
                    // The repository is fetched only here, once per factory. Any ViewModel created
                    // afterwards, from any screen, shares this one reference until the factory is
                    // destroyed and rebuilt.
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        // Returns the same object to every caller between creation and the next destroyInstance
        // call.
        return INSTANCE;
    }

    /**
     * Only clears the cached reference. ViewModels already created keep the Application and
     * Repository they were given, and code still holding the old factory can keep using it.
     * Because INSTANCE is volatile, other threads see the null on their next unlocked read and go
     * on to build a new factory.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Passed as the first constructor argument to every ViewModel that create builds. It is the
     * Application given to the first getInstance call after the cache was last empty.
     */
    private final Application mApplication;

    /**
     * Shared by every ViewModel from this factory, so state kept inside the repository is visible
     * across all screens built here.
     */
    private final Repository mRepository;

    /**
     * The constructor is private so that getInstance is the only way to obtain a factory, which
     * keeps the one-instance rule in a single place.
     */
    private AppViewModelFactory(Application application, Repository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * The cast to T cannot fail at run time. Each branch constructs exactly the class whose
     * isAssignableFrom check passed, and that check means the constructed class is the requested
     * type or a subtype of it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The checks run top to bottom and the first match wins. Since
        // modelClass.isAssignableFrom(X) is true when X is the requested class or extends it, a
        // request for a supertype is answered by the earliest listed class below it. For example,
        // create(ViewModel.class) matches this first check and returns a HomeViewModel. Likewise,
        // a request for a class that some earlier-listed class extends gets that earlier class.
        // Any new branch must therefore be placed with this order in mind.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            // Every branch uses the same two-argument constructor, so a ViewModel added here needs
            // a constructor taking (Application, Repository) in that order.
            return (T) new HomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MessageViewModel.class)) {
            return (T) new MessageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SystemMessageViewModel.class)) {
            return (T) new SystemMessageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ForGetPwdViewModel.class)) {
            return (T) new ForGetPwdViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RegisterViewModel.class)) {
            return (T) new RegisterViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(BindingViewModel.class)) {
            return (T) new BindingViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SelectViewModel.class)) {
            return (T) new SelectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(InviteCodeViewModel.class)) {
            return (T) new InviteCodeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AskInviteCodeViewModel.class)) {
            return (T) new AskInviteCodeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(InformationViewModel.class)) {
            return (T) new InformationViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MySelfViewModel.class)) {
            return (T) new MySelfViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VipManagerViewModel.class)) {
            return (T) new VipManagerViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LikeMessageViewModel.class)) {
            return (T) new LikeMessageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CommentMessageViewModel.class)) {
            return (T) new CommentMessageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AskMessageViewModel.class)) {
            return (T) new AskMessageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WalletMessageViewModel.class)) {
            return (T) new WalletMessageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SysMessageViewModel.class)) {
            return (T) new SysMessageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SettingMessageViewModel.class)) {
            return (T) new SettingMessageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeInfoViewModel.class)) {
            return (T) new HomeInfoViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AccountViewModel.class)) {
            return (T) new AccountViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            return (T) new FeedbackViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PrivacyViewModel.class)) {
            return (T) new PrivacyViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ChangePhoneViewModel.class)) {
            return (T) new ChangePhoneViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ChangeLoginViewModel.class)) {
            return (T) new ChangeLoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(BlackListViewModel.class)) {
            return (T) new BlackListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LikeViewModel.class)) {
            return (T) new LikeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LikeListViewModel.class)) {
            return (T) new LikeListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(UserInfoViewModel.class)) {
            return (T) new UserInfoViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WalletViewModel.class)) {
            return (T) new WalletViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(EarningsViewModel.class)) {
            return (T) new EarningsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopUpViewModel.class)) {
            return (T) new TopUpViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WithdrawViewModel.class)) {
            return (T) new WithdrawViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(BindAliViewModel.class)) {
            return (T) new BindAliViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(BindWechatViewModel.class)) {
            return (T) new BindWechatViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(BindBankViewModel.class)) {
            return (T) new BindBankViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WithdrawManagerViewModel.class)) {
            return (T) new WithdrawManagerViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(BillingRecordsViewModel.class)) {
            return (T) new BillingRecordsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RecordsViewModel.class)) {
            // Each lookup is a linear scan. A class near the end of the chain pays one reflective
            // check for every branch above it, but this cost is paid only when the provider has no
            // stored instance.
            return (T) new RecordsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(InvitationFriendViewModel.class)) {
            return (T) new InvitationFriendViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AuthenticationMaleViewModel.class)) {
            return (T) new AuthenticationMaleViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AuthManagerViewModel.class)) {
            return (T) new AuthManagerViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AuthManagerFaceViewModel.class)) {
            return (T) new AuthManagerFaceViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SeeViewModel.class)) {
            return (T) new SeeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SeeListViewModel.class)) {
            return (T) new SeeListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(GuideViewModel.class)) {
            return (T) new GuideViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CategoryViewModel.class)) {
            return (T) new CategoryViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CityViewModel.class)) {
            return (T) new CityViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ForEditPwdViewModel.class)) {
            return (T) new ForEditPwdViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StartViewModel.class)) {
            return (T) new StartViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ManagerPhoneViewModel.class)) {
            return (T) new ManagerPhoneViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DestroyPhotoViewModel.class)) {
            return (T) new DestroyPhotoViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(InvitationFriendRulesModel.class)) {
            // The check and construction follow the same pattern as the ViewModel-named classes,
            // so this type is served only if it is a ViewModel subtype accepted by T's bound.
            return (T) new InvitationFriendRulesModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AuthenticationFaMaleViewModel.class)) {
            return (T) new AuthenticationFaMaleViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ChatViewModel.class)) {
            return (T) new ChatViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ChatListViewModel.class)) {
            return (T) new ChatListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PhotosManagerViewModel.class)) {
            return (T) new PhotosManagerViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ViewPhotosViewModel.class)) {
            return (T) new ViewPhotosViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(WebViewModel.class)) {
            return (T) new WebViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ReportViewModel.class)) {
            return (T) new ReportViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MultipleViewModel.class)) {
            return (T) new MultipleViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MianViewModel.class)) {
            // The class is matched by its exact Class object. Any renaming has to be made both in
            // the import and in this branch, or requests for it fall through to the exception
            // below.
            return (T) new MianViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AskViewPhotosViewModel.class)) {
            return (T) new AskViewPhotosViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PayPwdVeiwModel.class)) {
            return (T) new PayPwdVeiwModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DynamicViewModel.class)) {
            return (T) new DynamicViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DynamicListViewModel.class)) {
            return (T) new DynamicListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TaDynamicViewModel.class)) {
            return (T) new TaDynamicViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MessageDynamicViewModel.class)) {
            return (T) new MessageDynamicViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SubmitDynamicViewModel.class)) {
            return (T) new SubmitDynamicViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SearchLocationInfoViewModel.class)) {
            return (T) new SearchLocationInfoViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DynamicInfoViewModel.class)) {
            // Exact matches come only from the requested class itself. Two distinct classes with
            // similar names, such as this one and the list and manager variants elsewhere in the
            // chain, do not match each other unless one extends the other.
            return (T) new DynamicInfoViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FriendVeiwModel.class)) {
            return (T) new FriendVeiwModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DynamicManagerViewModel.class)) {
            return (T) new DynamicManagerViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(YoungViewModel.class)) {
            return (T) new YoungViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginCodeViewModel.class)) {
            return (T) new LoginCodeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NickViewModel.class)) {
            return (T) new NickViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(BirthdayViewModel.class)) {
            return (T) new BirthdayViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SexViewModel.class)) {
            return (T) new SexViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AvatorViewModel.class)) {
            return (T) new AvatorViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(InviteNewCodeViewModel.class)) {
            return (T) new InviteNewCodeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VipBottomViewModel.class)) {
            return (T) new VipBottomViewModel(mApplication, mRepository);
        }


        // The exception is thrown for any requested class that no branch accepts, for example a
        // new ViewModel that was added without a branch here. It propagates out of
        // ViewModelProvider.get, so the failure shows up when the screen first asks for its
        // ViewModel, not when the app is built.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
