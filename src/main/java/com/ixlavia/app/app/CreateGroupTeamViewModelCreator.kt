/*
 * Koin factory for CreateGroupTeamViewModel that passes it a single dependency looked up by type
 * in the calling scope.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.vm.CreateGroupTeamViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CreateGroupTeamViewModelCreator: Function2<Scope, DefinitionParameters, CreateGroupTeamViewModel> = { bindingContext, parametersHolder ->
        CreateGroupTeamViewModel(bindingContext.get(),)
}
