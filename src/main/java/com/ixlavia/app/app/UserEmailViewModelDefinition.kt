/*
 * Creates a UserEmailViewModel for Koin, taking its UserEmailRepository from the scope handed to
 * the definition.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.UserEmailRepository
import com.ixlavia.app.data.vm.UserEmailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserEmailViewModelDefinition
    : Function2<Scope, DefinitionParameters, UserEmailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): UserEmailViewModel {
        // The repository is resolved from the same scope the view model is requested in, using
        // only its type.
        return UserEmailViewModel(
            scope.get<UserEmailRepository>(
                qualifier = null,
                parameters = null
            )
        )
    }
}
