/*
 * Creates a CourseCatalogueViewModel for Koin, supplying the CourseCatalogueRepository that the
 * passed scope resolves.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.CourseCatalogueRepository
import com.ixlavia.app.data.vm.CourseCatalogueViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CourseCatalogueViewModelDefinition
    : Function2<Scope, DefinitionParameters, CourseCatalogueViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): CourseCatalogueViewModel {
        // Which repository instance arrives, shared or fresh, depends on how that type is declared
        // in the Koin module, not on this function.
        return CourseCatalogueViewModel(
            scope.get<CourseCatalogueRepository>(
               qualifier = null,
               parameters = null
             )
        )
    }
}
