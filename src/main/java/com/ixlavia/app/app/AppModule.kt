/*
 * Wires the app's data layer into Koin dependency injection. It provides one shared remote data
 * source, one singleton repository per feature and one view-model factory per screen model. Koin
 * resolves each `get()` by the constructor's parameter type. Repository constructors therefore
 * pull in the shared RemoteDataSource, and view-model constructors pull in whichever registered
 * repository their parameter names. appModule combines both modules because view-model definitions
 * look up repositories that only repositoryModule provides. Definitions are resolved lazily, so
 * declaration order inside a module does not matter, and a type with no definition fails only when
 * something first requests it.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.AcceptFriendRepository
import com.ixlavia.app.data.repository.AddCourseNoteRepository
import com.ixlavia.app.data.repository.AddFriendRepository
import com.ixlavia.app.data.repository.AddFriendSubRepository
import com.ixlavia.app.data.repository.AddressBookRepository
import com.ixlavia.app.data.repository.ApplyJoinCompanyRepository
import com.ixlavia.app.data.repository.AuditRecords2Repository
import com.ixlavia.app.data.repository.AuditRecordsRepository
import com.ixlavia.app.data.repository.BindCompanyRepository
import com.ixlavia.app.data.repository.BindCompanyStatusRepository
import com.ixlavia.app.data.repository.BindPhoneRepository
import com.ixlavia.app.data.repository.CeCollege2Repository
import com.ixlavia.app.data.repository.CeCollegeRepository
import com.ixlavia.app.data.repository.CeMessageRepository
import com.ixlavia.app.data.repository.ChangePassWordCodeRepository
import com.ixlavia.app.data.repository.ChangePassWordRepository
import com.ixlavia.app.data.repository.ChatGroupTeamRepository
import com.ixlavia.app.data.repository.ChatHeadRepository
import com.ixlavia.app.data.repository.ChatListRepository
import com.ixlavia.app.data.repository.ChatPersonalRepository
import com.ixlavia.app.data.repository.ChatTodoRepository
import com.ixlavia.app.data.repository.CloudBindPhoneRepository
import com.ixlavia.app.data.repository.CloudForgetPassWordRepository
import com.ixlavia.app.data.repository.CloudInviteCodeRepository
import com.ixlavia.app.data.repository.CloudPassWordLoginRepository
import com.ixlavia.app.data.repository.CloudPhoneLoginRepository
import com.ixlavia.app.data.repository.CloudReSetPassWordRepository
import com.ixlavia.app.data.repository.CloudSchool2Repository
import com.ixlavia.app.data.repository.CloudSchoolRepository
import com.ixlavia.app.data.repository.CloudSearchSchoolRepository
import com.ixlavia.app.data.repository.CloudSelectSchoolRepository
import com.ixlavia.app.data.repository.CourseAddAppraiseRepository
import com.ixlavia.app.data.repository.CourseAppraiseRepository
import com.ixlavia.app.data.repository.CourseBordRepository
import com.ixlavia.app.data.repository.CourseCatalogueRepository
import com.ixlavia.app.data.repository.CourseHandoutRepository
import com.ixlavia.app.data.repository.CourseNoteRepository
import com.ixlavia.app.data.repository.CourseQaRepository
import com.ixlavia.app.data.repository.CourseRepository
import com.ixlavia.app.data.repository.CourseTwoRepository
import com.ixlavia.app.data.repository.CreateGroupTeamNameRepository
import com.ixlavia.app.data.repository.CreateGroupTeamRepository
import com.ixlavia.app.data.repository.CustomWebRepository
import com.ixlavia.app.data.repository.DoAddFriendRepository
import com.ixlavia.app.data.repository.EeBoardRepository
import com.ixlavia.app.data.repository.EmployeeVerifyRepository
import com.ixlavia.app.data.repository.EnterpriseDetailRepository
import com.ixlavia.app.data.repository.EnterpriseSecondaryRepository
import com.ixlavia.app.data.repository.ExinChatSetupRepository
import com.ixlavia.app.data.repository.ExinFriendInfoRepository
import com.ixlavia.app.data.repository.ExinUserInfoRepository
import com.ixlavia.app.data.repository.FeedbackRepository
import com.ixlavia.app.data.repository.ForgetPassWordRepository
import com.ixlavia.app.data.repository.FriendSearchRepository
import com.ixlavia.app.data.repository.FutureNumberRepository
import com.ixlavia.app.data.repository.GroupAllRepository
import com.ixlavia.app.data.repository.GroupMeRepository
import com.ixlavia.app.data.repository.HomeConversationRepository
import com.ixlavia.app.data.repository.HomeIndexRepository
import com.ixlavia.app.data.repository.HomeSystemMessageRepository
import com.ixlavia.app.data.repository.InCloudSchoolRepository
import com.ixlavia.app.data.repository.JoinCompanySuccessRepository
import com.ixlavia.app.data.repository.JoinSchoolRepository
import com.ixlavia.app.data.repository.LiveWhiteBoardRepository
import com.ixlavia.app.data.repository.Main2Repository
import com.ixlavia.app.data.repository.MyCloudRecommendSchoolRepository
import com.ixlavia.app.data.repository.MyCloudSchoolRepository
import com.ixlavia.app.data.repository.MyGroupTeamDetailRepository
import com.ixlavia.app.data.repository.MyGroupTeamRepository
import com.ixlavia.app.data.repository.MySchoolRepository
import com.ixlavia.app.data.repository.NewCollegeSearchRepository
import com.ixlavia.app.data.repository.NewFriendRepository
import com.ixlavia.app.data.repository.NoteDetailRepository
import com.ixlavia.app.data.repository.NoticeDetailRepository
import com.ixlavia.app.data.repository.NoticeListRepository
import com.ixlavia.app.data.repository.OrgAddressDetailRepository
import com.ixlavia.app.data.repository.OrgAddressRepository
import com.ixlavia.app.data.repository.OtherCourseRepository
import com.ixlavia.app.data.repository.PassWordLoginRepository
import com.ixlavia.app.data.repository.PhoneLoginRepository
import com.ixlavia.app.data.repository.QaAddRepository
import com.ixlavia.app.data.repository.RecommendSchoolRepository
import com.ixlavia.app.data.repository.ResetPassWordRepository
import com.ixlavia.app.data.repository.SchoolAlbumLookRepository
import com.ixlavia.app.data.repository.SchoolAlbumRepository
import com.ixlavia.app.data.repository.SchoolApplyRepository
import com.ixlavia.app.data.repository.SchoolMapRepository
import com.ixlavia.app.data.repository.SearchJoinCompanyRepository
import com.ixlavia.app.data.repository.SelectCityRepository
import com.ixlavia.app.data.repository.SelectCompanyRepository
import com.ixlavia.app.data.repository.SelectContactRepository
import com.ixlavia.app.data.repository.SelectGroupRepository
import com.ixlavia.app.data.repository.SelectSiteRepository
import com.ixlavia.app.data.repository.ServiceAccountMessageRepository
import com.ixlavia.app.data.repository.ServiceAccountRepository
import com.ixlavia.app.data.repository.SetPassWordRepository
import com.ixlavia.app.data.repository.SettingRepository
import com.ixlavia.app.data.repository.SwitchCompanyRepository
import com.ixlavia.app.data.repository.SwitchPersonalCompanyRepository
import com.ixlavia.app.data.repository.TemporaryAccessRepository
import com.ixlavia.app.data.repository.TemporaryRepository
import com.ixlavia.app.data.repository.TodoRepository
import com.ixlavia.app.data.repository.UserDataRepository
import com.ixlavia.app.data.repository.UserEmailRepository
import com.ixlavia.app.data.repository.UserHeadRepository
import com.ixlavia.app.data.repository.UserSignatureRepository
import com.ixlavia.app.data.repository.VerifyCodeRepository
import com.ixlavia.app.data.repository.VerifyFaceRepository
import com.ixlavia.app.data.repository.VodWhiteBoardRepository
import com.ixlavia.app.data.repository.WelcomeRepository
import com.ixlavia.app.data.repository.base.RemoteDataSource
import com.ixlavia.app.data.vm.AcceptFriendViewModel
import com.ixlavia.app.data.vm.AddFriendViewModel
import com.ixlavia.app.data.vm.AddressBookViewModel
import com.ixlavia.app.data.vm.ApplyJoinCompanyViewModel
import com.ixlavia.app.data.vm.BindPhoneViewModel
import com.ixlavia.app.data.vm.AuditRecords2ViewModel
import com.ixlavia.app.data.vm.BindCompanyStatusViewModel
import com.ixlavia.app.data.vm.BindCompanyViewModel
import com.ixlavia.app.data.vm.EmployeeVerifyViewModel
import com.ixlavia.app.data.vm.SelectCompanyViewModel
import com.ixlavia.app.data.vm.CeCollegeViewModel
import com.ixlavia.app.data.vm.ChangePassWordCodeViewModel
import com.ixlavia.app.data.vm.ChangePassWordViewModel
import com.ixlavia.app.data.vm.ChatGroupTeamViewModel
import com.ixlavia.app.data.vm.ChatListViewModel
import com.ixlavia.app.data.vm.ChatPersonalViewModel
import com.ixlavia.app.data.vm.ChatTodoViewModel
import com.ixlavia.app.data.vm.CloudInviteCodeViewModel
import com.ixlavia.app.data.vm.CourseAddAppraiseViewModel
import com.ixlavia.app.data.vm.CourseAppraiseViewModel
import com.ixlavia.app.data.vm.CourseTwoViewModel
import com.ixlavia.app.data.vm.EeBoardViewModel
import com.ixlavia.app.data.vm.LiveWhiteBoardViewModel
import com.ixlavia.app.data.vm.ExinChatSetupViewModel
import com.ixlavia.app.data.vm.ExinFriendInfoViewModel
import com.ixlavia.app.data.vm.ExinUserInfoViewModel
import com.ixlavia.app.data.vm.FeedbackViewModel
import com.ixlavia.app.data.vm.HomeSystemMessageViewModel
import com.ixlavia.app.data.vm.NoticeDetailViewModel
import com.ixlavia.app.data.vm.ForgetPassWordViewModel
import com.ixlavia.app.data.vm.HomeIndexViewModel
import com.ixlavia.app.data.vm.InCloudSchoolViewModel
import com.ixlavia.app.data.vm.JoinCompanySuccessViewModel
import com.ixlavia.app.data.vm.Main2ViewModel
import com.ixlavia.app.data.vm.SelectSiteViewModel
import com.ixlavia.app.data.vm.SwitchCompanyViewModel
import com.ixlavia.app.data.vm.OtherCourseViewModel
import com.ixlavia.app.data.vm.PassWordLoginViewModel
import com.ixlavia.app.data.vm.PhoneLoginViewModel
import com.ixlavia.app.data.vm.ResetPassWordViewModel
import com.ixlavia.app.data.vm.SearchJoinCompanyViewModel
import com.ixlavia.app.data.vm.SettingViewModel
import com.ixlavia.app.data.vm.TodoViewModel
import com.ixlavia.app.data.vm.UserSignatureViewModel
import com.ixlavia.app.data.vm.VerifyCodeViewModel
import com.ixlavia.app.data.vm.VerifyFaceViewModel
import com.ixlavia.app.data.vm.WelcomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds every data-layer singleton. `single` makes Koin build an instance on first request and
 * then hand back that same instance for the life of the container, so any state a repository keeps
 * is shared by all the view models that receive it.
 */
val repositoryModule = module {
    // Every repository below is built with this one instance (`get()`).
    single { RemoteDataSource() }
    // Each repository here takes exactly one injected argument. Adding a second constructor
    // parameter needs a second `get()` on the matching line, and the new parameter's type must
    // also be registered in a loaded module, or Koin throws when that repository is first
    // requested.
    single { Main2Repository(get()) }
    // None of these repositories is built at app start. Koin creates each one only when a view
    // model or definition asks for it, so the length of this list does not slow startup.
    single { SettingRepository(get()) }
    single { PhoneLoginRepository(get()) }
    single { PassWordLoginRepository(get()) }
    single { ForgetPassWordRepository(get()) }
    single { ResetPassWordRepository(get()) }
    single { SelectCityRepository(get()) }
    single { EeBoardRepository(get()) }
    single { CustomWebRepository(get()) }
    single { CeCollegeRepository(get()) }
    single { CourseRepository(get()) }
    single { CourseCatalogueRepository(get()) }
    single { CourseHandoutRepository(get()) }
    single { CourseQaRepository(get()) }
    single { CourseNoteRepository(get()) }
    single { AddCourseNoteRepository(get()) }
    single { NoteDetailRepository(get()) }
    single { QaAddRepository(get()) }
    single { UserDataRepository(get()) }
    single { UserHeadRepository(get()) }
    single { SetPassWordRepository(get()) }
    single { BindCompanyRepository(get()) }
    single { BindCompanyStatusRepository(get()) }
    single { SelectSiteRepository(get()) }
    single { HomeIndexRepository(get()) }
    single { ChangePassWordRepository(get()) }
    single { WelcomeRepository(get()) }
    single { SearchJoinCompanyRepository(get()) }
    single { ApplyJoinCompanyRepository(get()) }
    single { JoinCompanySuccessRepository(get()) }
    single { BindPhoneRepository(get()) }
    single { CourseAppraiseRepository(get()) }
    single { CourseAddAppraiseRepository(get()) }
    single { OtherCourseRepository(get()) }
    single { JoinSchoolRepository(get()) }
    single { VerifyCodeRepository(get()) }
    single { VerifyFaceRepository(get()) }
    single { EmployeeVerifyRepository(get()) }
    single { FeedbackRepository(get()) }
    single { SwitchCompanyRepository(get()) }
    single { SelectCompanyRepository(get()) }
    single { CourseTwoRepository(get()) }
    single { CourseBordRepository(get()) }
    single { ChangePassWordCodeRepository(get()) }
    single { AuditRecordsRepository(get()) }
    single { TemporaryAccessRepository(get()) }
    single { SchoolApplyRepository(get()) }
    // The Cloud-prefixed repositories are types distinct from their plain namesakes (for example
    // CloudPhoneLoginRepository versus PhoneLoginRepository). Each is therefore its own singleton,
    // and the pair shares nothing but the RemoteDataSource passed to both.
    single { CloudPhoneLoginRepository(get()) }
    single { CloudPassWordLoginRepository(get()) }
    single { CloudForgetPassWordRepository(get()) }
    single { CloudReSetPassWordRepository(get()) }
    single { CloudBindPhoneRepository(get()) }
    single { CloudInviteCodeRepository(get()) }
    single { CloudSearchSchoolRepository(get()) }
    single { CloudSelectSchoolRepository(get()) }
    single { CloudSchoolRepository(get()) }
    single { MySchoolRepository(get()) }
    single { RecommendSchoolRepository(get()) }
    single { TemporaryRepository(get()) }
    // LiveWhiteBoardRepository and VodWhiteBoardRepository are separate types, so each gets its
    // own singleton. Koin keys definitions by type, and a view model receives whichever one its
    // constructor parameter names.
    single { LiveWhiteBoardRepository(get()) }
    single { VodWhiteBoardRepository(get()) }
    single { ChatPersonalRepository(get()) }
    single { ChatGroupTeamRepository(get()) }
    single { OrgAddressRepository(get()) }
    single { OrgAddressDetailRepository(get()) }
    single { GroupAllRepository(get()) }
    single { GroupMeRepository(get()) }
    single { HomeSystemMessageRepository(get()) }
    single { NoticeDetailRepository(get()) }
    single { NoticeListRepository(get()) }
    single { ChatListRepository(get()) }
    single { HomeConversationRepository(get()) }
    single { CeMessageRepository(get()) }
    // CloudSchool2Repository is a different type from CloudSchoolRepository, so both registrations
    // coexist rather than one replacing the other. The same holds for AuditRecords2Repository and
    // CeCollege2Repository below.
    single { CloudSchool2Repository(get()) }
    single { MyCloudSchoolRepository(get()) }
    single { MyCloudRecommendSchoolRepository(get()) }
    single { InCloudSchoolRepository(get()) }
    single { AuditRecords2Repository(get()) }
    single { NewFriendRepository(get()) }
    single { FriendSearchRepository(get()) }
    single { AddFriendRepository(get()) }
    single { AddFriendSubRepository(get()) }
    single { DoAddFriendRepository(get()) }
    single { AcceptFriendRepository(get()) }
    single { TodoRepository(get()) }
    single { ChatTodoRepository(get()) }
    single { AddressBookRepository(get()) }
    single { ServiceAccountRepository(get()) }
    single { ServiceAccountMessageRepository(get()) }
    single { MyGroupTeamRepository(get()) }
    single { MyGroupTeamDetailRepository(get()) }
    single { CreateGroupTeamRepository(get()) }
    single { CreateGroupTeamNameRepository(get()) }
    single { EnterpriseDetailRepository(get()) }
    single { EnterpriseSecondaryRepository(get()) }
    single { SchoolAlbumRepository(get()) }
    single { SchoolAlbumLookRepository(get()) }
    single { SchoolMapRepository(get()) }
    single { FutureNumberRepository(get()) }
    single { UserSignatureRepository(get()) }
    single { ExinChatSetupRepository(get()) }
    single { ExinFriendInfoRepository(get()) }
    single { ExinUserInfoRepository(get()) }
    single { SelectContactRepository(get()) }
    single { SelectGroupRepository(get()) }
    single { UserEmailRepository(get()) }
    single { CeCollege2Repository(get()) }
    single { NewCollegeSearchRepository(get()) }
    single { SwitchPersonalCompanyRepository(get()) }
    // A repository that a view-model definition in the next module depends on must stay registered
    // here. Deleting a line still compiles, but the first screen that resolves that type then
    // fails at runtime.
    single { ChatHeadRepository(get()) }
}

/**
 * One ViewModel definition per screen model; the ones with their own definition object in this
 * package use it.
 */
val viewModelModule = module {
    // `viewModel` registers a factory tied to the Android ViewModel store. The owning activity or
    // fragment keeps the same instance across configuration changes, and a new one is built for a
    // new owner. The single `get()` is matched by parameter type, so it must name a repository
    // registered in repositoryModule.
    viewModel { AcceptFriendViewModel(get()) }
    // Entries with `definition =` pass a prebuilt definition value instead of an inline lambda, so
    // which dependencies get injected is decided by that value rather than on this line.
    viewModel(definition = AddCourseNoteViewModelDefinition)
    viewModel { AddFriendViewModel(get()) }
    viewModel { AddressBookViewModel(get()) }
    viewModel { ApplyJoinCompanyViewModel(get()) }
    viewModel { BindPhoneViewModel(get()) }
    viewModel { AuditRecords2ViewModel(get()) }
    viewModel { BindCompanyStatusViewModel(get()) }
    viewModel { BindCompanyViewModel(get()) }
    viewModel { EmployeeVerifyViewModel(get()) }
    viewModel { SelectCompanyViewModel(get()) }
    // CeCollege2ViewModel and CeCollegeViewModel are separate types with separate entries. The
    // numbered one is built through its definition value, and the unnumbered one is built inline
    // from one `get()`.
    viewModel(definition = CeCollege2ViewModelDefinition)
    viewModel { CeCollegeViewModel(get()) }
    viewModel { ChangePassWordCodeViewModel(get()) }
    viewModel { ChangePassWordViewModel(get()) }
    viewModel { ChatGroupTeamViewModel(get()) }
    viewModel(definition = ChatHeadViewModelDefinition)
    viewModel { ChatListViewModel(get()) }
    viewModel { ChatPersonalViewModel(get()) }
    viewModel { ChatTodoViewModel(get()) }
    viewModel { CloudInviteCodeViewModel(get()) }
    viewModel { CourseAppraiseViewModel(get()) }
    viewModel { CourseTwoViewModel(get()) }
    viewModel { LiveWhiteBoardViewModel(get()) }
    viewModel { CourseAddAppraiseViewModel(get()) }
    viewModel(definition = CourseCatalogueViewModelDefinition)
    viewModel(definition = CourseHandoutViewModelDefinition)
    viewModel(definition = CourseNoteViewModelDefinition)
    viewModel(definition = CourseQaViewModelDefinition)
    viewModel(definition = CourseViewModelDefinition)
    // Values ending in Creator and values ending in Definition are passed to the same `definition`
    // parameter. The suffix makes no difference to how Koin registers or builds the view model.
    viewModel(definition = CreateGroupTeamNameViewModelCreator)
    viewModel(definition = CreateGroupTeamViewModelCreator)
    viewModel(definition = CustomWebViewModelCreator)
    viewModel { EeBoardViewModel(get()) }
    viewModel(definition = EnterpriseDetailViewModelCreator)
    viewModel(definition = EnterpriseSecondaryViewModelCreator)
    viewModel { ExinChatSetupViewModel(get()) }
    viewModel { ExinFriendInfoViewModel(get()) }
    viewModel { ExinUserInfoViewModel(get()) }
    viewModel { FeedbackViewModel(get()) }
    viewModel { HomeSystemMessageViewModel(get()) }
    viewModel { ForgetPassWordViewModel(get()) }
    viewModel(definition = FutureNumberViewModelCreator)
    viewModel { HomeIndexViewModel(get()) }
    viewModel { InCloudSchoolViewModel(get()) }
    viewModel { JoinCompanySuccessViewModel(get()) }
    // Like every inline entry, Main2ViewModel is constructed per owner with a fresh lookup. The
    // repository it receives is still the shared singleton, so several live instances see the same
    // repository object.
    viewModel { Main2ViewModel(get()) }
    viewModel(definition = MyGroupTeamDetailViewModelCreator)
    viewModel(definition = MyGroupTeamViewModelCreator)
    viewModel(definition = NewCollegeSearchViewModelDefinition)
    viewModel(definition = NoteDetailViewModelDefinition)
    viewModel { NoticeDetailViewModel(get()) }
    viewModel { OtherCourseViewModel(get()) }
    viewModel { PassWordLoginViewModel(get()) }
    viewModel { PhoneLoginViewModel(get()) }
    viewModel(definition = QaAddViewModelDefinition)
    viewModel { ResetPassWordViewModel(get()) }
    viewModel(definition = SchoolAlbumLookViewModelCreator)
    viewModel(definition = SchoolAlbumViewModelCreator)
    viewModel(definition = SchoolMapViewModelCreator)
    viewModel { SearchJoinCompanyViewModel(get()) }
    viewModel(definition = SelectContactViewModelDefinition)
    viewModel(definition = SelectGroupViewModelDefinition)
    // SelectSiteViewModel is the only inline entry with two `get()` calls. Each call is resolved
    // independently from its own parameter type, so if both parameters had the same type they
    // would resolve to the same definition.
    viewModel { SelectSiteViewModel(get(), get()) }
    viewModel(definition = ServiceAccountMessageViewModelCreator)
    viewModel(definition = ServiceAccountViewModelCreator)
    viewModel { SettingViewModel(get()) }
    viewModel { SwitchCompanyViewModel(get()) }
    viewModel(definition = SwitchPersonalCompanyViewModelDefinition)
    viewModel { TodoViewModel(get()) }
    // UserDataViewModel, UserEmailViewModel and UserHeadViewModel come from definition values,
    // while UserSignatureViewModel below is built inline. Switching an entry from one style to the
    // other changes only where its constructor arguments are listed.
    viewModel(definition = UserDataViewModelDefinition)
    viewModel(definition = UserEmailViewModelDefinition)
    viewModel(definition = UserHeadViewModelDefinition)
    viewModel { UserSignatureViewModel(get()) }
    viewModel { VerifyCodeViewModel(get()) }
    viewModel { VerifyFaceViewModel(get()) }
    // Each inline view model here receives exactly one dependency. Adding a constructor parameter
    // to any of them needs a matching extra `get()` on its line, or the constructor call no longer
    // compiles.
    viewModel { WelcomeViewModel(get()) }
}

/**
 * Both modules go into one list so they are loaded into the same Koin container. Loading
 * viewModelModule without repositoryModule would leave every inline `get()` in it unresolved when
 * its screen first asks for the view model.
 */
val appModule: List<Module> = listOf(repositoryModule, viewModelModule)
