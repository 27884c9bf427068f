package com.ixlavia.app.app

import com.ixlavia.app.data.vm.MyGroupTeamViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for MyGroupTeamViewModel that passes it a single dependency looked up by type in
 * the scope.
 */
internal val MyGroupTeamViewModelCreator: Function2<Scope, DefinitionParameters, MyGroupTeamViewModel> = { bindingContext, parametersHolder ->
        MyGroupTeamViewModel(bindingContext.get(),)
}
