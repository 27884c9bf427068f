/*
 * Creates a SelectContactViewModel for Koin, passing it the SelectContactRepository obtained from
 * the calling scope.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.SelectContactRepository
import com.ixlavia.app.data.vm.SelectContactViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectContactViewModelDefinition
    : Function2<Scope, DefinitionParameters, SelectContactViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): SelectContactViewModel {
        // Because no qualifier or parameters are sent, the repository must be resolvable from its
        // type alone.
        return SelectContactViewModel(
            scope.get<SelectContactRepository>(
         qualifier = null,
          parameters = null
      )
        )
    }
}
