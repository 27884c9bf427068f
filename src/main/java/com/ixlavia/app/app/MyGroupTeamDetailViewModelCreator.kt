package com.ixlavia.app.app

import com.ixlavia.app.data.vm.MyGroupTeamDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a MyGroupTeamDetailViewModel for Koin, resolving its one constructor argument from the
 * given scope by inferred type.
 */
internal val MyGroupTeamDetailViewModelCreator: Function2<Scope, DefinitionParameters, MyGroupTeamDetailViewModel> = { bindingContext, parametersHolder ->
        MyGroupTeamDetailViewModel(bindingContext.get(),)
}
