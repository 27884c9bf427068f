/*
 * Builds a CreateGroupTeamNameViewModel for Koin, resolving its one constructor argument from the
 * given scope by inferred type.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.vm.CreateGroupTeamNameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val CreateGroupTeamNameViewModelCreator: Function2<Scope, DefinitionParameters, CreateGroupTeamNameViewModel> = { bindingContext, parametersHolder ->
        CreateGroupTeamNameViewModel(bindingContext.get(),)
}
