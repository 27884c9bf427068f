/*
 * Works as a Koin definition that creates a NewCollegeSearchViewModel, injecting the
 * NewCollegeSearchRepository resolved from the scope.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.NewCollegeSearchRepository
import com.ixlavia.app.data.vm.NewCollegeSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewCollegeSearchViewModelDefinition
    : Function2<Scope, DefinitionParameters, NewCollegeSearchViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): NewCollegeSearchViewModel {
        // The null qualifier selects the repository registered without a name; named bindings of
        // that type are not considered.
        return NewCollegeSearchViewModel(
            scope.get<NewCollegeSearchRepository>(
        qualifier = null,
       parameters = null
     )
        )
    }
}
