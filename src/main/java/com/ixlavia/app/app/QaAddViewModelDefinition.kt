/*
 * Gives Koin a function that constructs a QaAddViewModel around the QaAddRepository resolved from
 * the scope.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.QaAddRepository
import com.ixlavia.app.data.vm.QaAddViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QaAddViewModelDefinition
    : Function2<Scope, DefinitionParameters, QaAddViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): QaAddViewModel {
        // Only the unqualified QaAddRepository binding matches this lookup; a missing one makes
        // Koin throw.
        return QaAddViewModel(
            scope.get<QaAddRepository>(
          qualifier = null,
          parameters = null
        ) )
    }
}
