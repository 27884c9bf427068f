/*
 * Acts as a Koin definition function that creates a CeCollege2ViewModel around a
 * CeCollege2Repository resolved from the calling scope.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.CeCollege2Repository
import com.ixlavia.app.data.vm.CeCollege2ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CeCollege2ViewModelDefinition
    : Function2<Scope, DefinitionParameters, CeCollege2ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CeCollege2ViewModel {
        // Resolving the repository first means a missing binding fails here, before construction.
        return CeCollege2ViewModel(
            scope.get<CeCollege2Repository>(
                qualifier = null,
                parameters = null
            )
        )
    }
}
