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

import org.koin.dsl.module

/**
 * Koin module that registers each repository as a `single`, keyed by its concrete class with no
 * qualifier. Every `get()` or `inject()` for that type returns the same instance for as long as
 * the Koin application runs. Any state a repository keeps in fields therefore outlives the screen
 * that first used it. No definition sets `createdAtStart`, so each instance is built lazily on its
 * first lookup. The order of these lines has no effect on when or in what order objects are
 * constructed, and an entry nothing asks for is never built. The module only takes effect once it
 * is passed to `startKoin`. Resolving a type that is not listed fails at runtime, not at compile
 * time.
 */
val repositoryModule = module {
    // None of the definitions below call `get()`, so this instance is not passed into any
    // constructor in this module. It is shared only with code that resolves `RemoteDataSource` by
    // type, and all such callers see the same object.
    single { RemoteDataSource() }
    // Names ending in a digit, such as `Main2Repository` or `CeCollege2Repository`, are distinct
    // classes. Each gets its own single instance, independent of any similarly named class.
    // Because lookup is by type with no qualifier, listing the same class a second time would be a
    // second definition for the same key rather than a second instance.
    single { Main2Repository() }
    // All constructors here take no arguments, so no definition depends on another. Adding a
    // constructor parameter to any repository means its lambda must supply it, for example with
    // `get()`, or construction fails on first lookup.
    single { SettingRepository() }
    single { PhoneLoginRepository() }
    single { PassWordLoginRepository() }
    single { ForgetPassWordRepository() }
    single { ResetPassWordRepository() }
    single { SelectCityRepository() }
    single { EeBoardRepository() }
    single { CustomWebRepository() }
    single { CeCollegeRepository() }
    single { CourseRepository() }
    single { CourseCatalogueRepository() }
    single { CourseHandoutRepository() }
    single { CourseQaRepository() }
    single { CourseNoteRepository() }
    single { AddCourseNoteRepository() }
    single { NoteDetailRepository() }
    single { QaAddRepository() }
    single { UserDataRepository() }
    single { UserHeadRepository() }
    single { SetPassWordRepository() }
    single { BindCompanyRepository() }
    single { BindCompanyStatusRepository() }
    single { SelectSiteRepository() }
    single { HomeIndexRepository() }
    single { ChangePassWordRepository() }
    single { WelcomeRepository() }
    single { SearchJoinCompanyRepository() }
    single { ApplyJoinCompanyRepository() }
    single { JoinCompanySuccessRepository() }
    single { BindPhoneRepository() }
    single { CourseAppraiseRepository() }
    single { CourseAddAppraiseRepository() }
    single { OtherCourseRepository() }
    single { JoinSchoolRepository() }
    single { VerifyCodeRepository() }
    single { VerifyFaceRepository() }
    single { EmployeeVerifyRepository() }
    single { FeedbackRepository() }
    single { SwitchCompanyRepository() }
    single { SelectCompanyRepository() }
    single { CourseTwoRepository() }
    single { CourseBordRepository() }
    single { ChangePassWordCodeRepository() }
    single { AuditRecordsRepository() }
    single { TemporaryAccessRepository() }
    single { SchoolApplyRepository() }
    single { CloudPhoneLoginRepository() }
    single { CloudPassWordLoginRepository() }
    single { CloudForgetPassWordRepository() }
    single { CloudReSetPassWordRepository() }
    single { CloudBindPhoneRepository() }
    single { CloudInviteCodeRepository() }
    single { CloudSearchSchoolRepository() }
    single { CloudSelectSchoolRepository() }
    single { CloudSchoolRepository() }
    single { MySchoolRepository() }
    single { RecommendSchoolRepository() }
    single { TemporaryRepository() }
    single { LiveWhiteBoardRepository() }
    single { VodWhiteBoardRepository() }
    single { ChatPersonalRepository() }
    single { ChatGroupTeamRepository() }
    single { OrgAddressRepository() }
    single { OrgAddressDetailRepository() }
    single { GroupAllRepository() }
    single { GroupMeRepository() }
    single { HomeSystemMessageRepository() }
    single { NoticeDetailRepository() }
    single { NoticeListRepository() }
    single { ChatListRepository() }
    single { HomeConversationRepository() }
    single { CeMessageRepository() }
    single { CloudSchool2Repository() }
    single { MyCloudSchoolRepository() }
    single { MyCloudRecommendSchoolRepository() }
    single { InCloudSchoolRepository() }
    single { AuditRecords2Repository() }
    single { NewFriendRepository() }
    single { FriendSearchRepository() }
    single { AddFriendRepository() }
    single { AddFriendSubRepository() }
    single { DoAddFriendRepository() }
    single { AcceptFriendRepository() }
    single { TodoRepository() }
    single { ChatTodoRepository() }
    single { AddressBookRepository() }
    single { ServiceAccountRepository() }
    single { ServiceAccountMessageRepository() }
    single { MyGroupTeamRepository() }
    single { MyGroupTeamDetailRepository() }
    single { CreateGroupTeamRepository() }
    single { CreateGroupTeamNameRepository() }
    single { EnterpriseDetailRepository() }
    single { EnterpriseSecondaryRepository() }
    single { SchoolAlbumRepository() }
    single { SchoolAlbumLookRepository() }
    single { SchoolMapRepository() }
    single { FutureNumberRepository() }
    single { UserSignatureRepository() }
    single { ExinChatSetupRepository() }
    single { ExinFriendInfoRepository() }
    single { ExinUserInfoRepository() }
    single { SelectContactRepository() }
    single { SelectGroupRepository() }
    single { UserEmailRepository() }
    single { CeCollege2Repository() }
    single { NewCollegeSearchRepository() }
    single { SwitchPersonalCompanyRepository() }
    single { ChatHeadRepository() }
}
