/*
 * Serves as the Koin definition for SelectGroupViewModel, building it with a SelectGroupRepository
 * fetched from the supplied scope.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.SelectGroupRepository
import com.ixlavia.app.data.vm.SelectGroupViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectGroupViewModelDefinition
    : Function2<Scope, DefinitionParameters, SelectGroupViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SelectGroupViewModel {
        // A failed repository lookup raises an exception from Koin here, so construction only
        // happens with a resolved repository.
        return SelectGroupViewModel(
            scope.get<SelectGroupRepository>(
                qualifier = null,
                parameters = null
            )
        )
    }
}
