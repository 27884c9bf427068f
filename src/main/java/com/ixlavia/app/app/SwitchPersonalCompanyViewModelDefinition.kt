/*
 * Builds a SwitchPersonalCompanyViewModel for Koin, injecting the SwitchPersonalCompanyRepository
 * that the given scope resolves.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.SwitchPersonalCompanyRepository
import com.ixlavia.app.data.vm.SwitchPersonalCompanyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SwitchPersonalCompanyViewModelDefinition
    : Function2<Scope, DefinitionParameters, SwitchPersonalCompanyViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SwitchPersonalCompanyViewModel {
        // The null qualifier matches the unnamed SwitchPersonalCompanyRepository definition;
        // whether that instance is shared depends on its declaration in the Koin module.
        return SwitchPersonalCompanyViewModel(
            scope.get<SwitchPersonalCompanyRepository>(
               qualifier = null,
               parameters = null
             )
        )
    }
}
